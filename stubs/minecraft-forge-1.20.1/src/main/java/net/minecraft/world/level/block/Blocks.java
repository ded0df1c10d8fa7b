// Stand-in for Minecraft 1.20.1: vanilla blocks the mod and the stand-in's world name, written to run and test the mod here.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = reg("air"), f_50752_ = reg("bedrock"), f_50721_ = reg("netherite_block"), f_50090_ = reg("diamond_block"), STONE = reg("stone"),
			OAK_LEAVES = reg("oak_leaves", BlockTags.f_13035_), WATER = new Block("water", new FluidState(FluidTags.f_13131_));
	static Block reg(String name, TagKey... tags) {
		Block b = ForgeRegistries.BLOCKS.register(new ResourceLocation(name), new Block(name, FluidState.EMPTY, tags));
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), b.asItem());
		return b;
	}
}
