// Stand-in for Forge 47: mod loading context, written to run and test the mod here.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	public static FMLJavaModLoadingContext current;
	final IEventBus modEventBus;
	public FMLJavaModLoadingContext(IEventBus modEventBus) { this.modEventBus = modEventBus; }
	public static FMLJavaModLoadingContext get() { return current; }
	public IEventBus getModEventBus() { return modEventBus; }
}
