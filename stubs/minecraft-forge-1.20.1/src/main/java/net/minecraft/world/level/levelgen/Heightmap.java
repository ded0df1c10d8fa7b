// Stand-in for Minecraft 1.20.1: height map types, written to run and test the mod here.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
	public enum Types {
		/**
		 * Counts any non-air, non-leaf block; Minecraft's also requires the block to block motion
		 * or hold fluid.
		 */
		MOTION_BLOCKING_NO_LEAVES(s -> !s.m_60795_() && !s.m_204336_(BlockTags.f_13035_)), WORLD_SURFACE(s -> !s.m_60795_());
		public final Predicate<BlockState> counts;
		Types(Predicate<BlockState> counts) { this.counts = counts; }
	}
}
