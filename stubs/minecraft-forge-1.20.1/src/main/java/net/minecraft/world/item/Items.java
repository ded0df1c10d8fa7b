// Stand-in for Minecraft 1.20.1: vanilla items the mod names, written to run and test the mod here.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_42437_ = reg("enchanted_golden_apple"), f_42612_ = reg("experience_bottle");
	static Item reg(String name) { return ForgeRegistries.ITEMS.register(new ResourceLocation(name), new Item(new Item.Properties())); }
}
