// Stand-in for Minecraft 1.20.1: falling block, written to run and test the mod here.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
	public int f_31942_;
	public boolean f_31943_ = true;
	public BlockState blockState;
	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) { super(type, level); }
	public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
		FallingBlockEntity e = EntityType.FALLING_BLOCK.m_20615_(level);
		e.blockState = state;
		e.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		// This stub always leaves air behind, whereas the game leaves water when the block was
		// waterlogged.
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		level.m_7967_(e);
		return e;
	}
	public String toString() { return super.toString() + " of " + blockState; }
}
