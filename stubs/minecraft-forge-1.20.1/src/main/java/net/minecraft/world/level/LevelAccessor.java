// Stand-in for Minecraft 1.20.1: level accessor, written to run and test the mod here.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);
	int m_6924_(Heightmap.Types type, int x, int z);
	BlockState m_8055_(BlockPos pos);
	RandomSource m_213780_();
	RegistryAccess m_9598_();
}
