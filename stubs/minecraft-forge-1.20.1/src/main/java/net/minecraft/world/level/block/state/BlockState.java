// Stand-in for Minecraft 1.20.1: block state, written to run and test the mod here.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
	final Block block;
	public BlockState(Block block) { this.block = block; }
	public Block m_60734_() { return block; }
	/**
	 * Only this one block counts as air here, while the game also treats cave air and void air as
	 * air.
	 */
	public boolean m_60795_() { return block == Blocks.f_50016_; }
	public FluidState m_60819_() { return block.fluid; }
	public boolean m_204336_(TagKey tag) { return block.tags.contains(tag); }
	public boolean isSolid() { return !m_60795_() && block.fluid.m_76178_(); }
	public String toString() { return block.name; }
}
