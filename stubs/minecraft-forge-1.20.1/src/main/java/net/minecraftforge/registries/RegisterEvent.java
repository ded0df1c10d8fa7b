// Stand-in for Forge 47: registry event, written to run and test the mod here.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
	public final Registry<?> registry;
	public RegisterEvent(Registry<?> registry) { this.registry = registry; }
}
