// Stand-in for Minecraft 1.20.1: level: blocks as a map, entities, recorded events, written to run and test the mod here.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModLoader;

public abstract class Level implements LevelAccessor {
	public RandomSource f_46441_ = new RandomSource(new Random()::nextDouble);
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> events = new ArrayList<>();
	public long gameTime;
	final boolean clientSide;
	int top = -64;
	protected Level(boolean clientSide) { this.clientSide = clientSide; }
	public void record(String event) {
		events.add(event);
		if (ModLoader.out != null)
			ModLoader.out.accept("[tick " + gameTime + "] " + event);
	}
	public boolean m_5776_() { return clientSide; }
	public RandomSource m_213780_() { return f_46441_; }
	public RegistryAccess m_9598_() { return RegistryAccess.INSTANCE; }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	/**
	 * The flags are ignored and the result is always true, whereas the game returns false outside
	 * the world or when the state is unchanged.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = state.m_60795_() ? blocks.remove(pos) : blocks.put(pos.immutable(), state);
		top = Math.max(top, pos.getY());
		if (old != null && state.m_60795_())
			record("block removed " + old + " at " + pos);
		return true;
	}
	/**
	 * The drop flag is ignored and nothing drops, while the game drops the block's loot when the
	 * flag is true.
	 */
	public boolean m_46961_(BlockPos pos, boolean drop) { return !m_8055_(pos).m_60795_() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }
	/**
	 * Heights come from scanning down from the highest y ever set, not from the game's stored
	 * heightmaps.
	 */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		for (int y = top; y >= -64; y--)
			if (type.counts.test(m_8055_(new BlockPos(x, y, z))))
				return y + 1;
		return -64;
	}
	public boolean collides(AABB box) {
		for (int x = Mth.m_14107_(box.f_82288_); x < Math.ceil(box.f_82291_); x++)
			for (int y = Mth.m_14107_(box.f_82289_); y < Math.ceil(box.f_82292_); y++)
				for (int z = Mth.m_14107_(box.f_82290_); z < Math.ceil(box.f_82293_); z++)
					if (m_8055_(new BlockPos(x, y, z)).isSolid())
						return true;
		return false;
	}
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.m_20191_().intersects(box)).map(type::cast).filter(filter).toList();
	}
	public boolean m_7967_(Entity entity) {
		if (entities.contains(entity))
			return false;
		entities.add(entity);
		record("spawned " + entity);
		return true;
	}
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { record(String.format(Locale.ROOT, "sound %s at %s volume %.1f", sound, pos, volume)); }
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) { m_5594_(null, BlockPos.m_274561_(x, y, z), sound, source, volume, pitch); }
	public void tick() {
		gameTime++;
		for (Entity e : List.copyOf(entities))
			if (!e.isRemoved())
				e.m_8119_();
		entities.removeIf(e -> e.isRemoved() && dropped(e));
	}
	boolean dropped(Entity e) {
		record("removed " + e + " (" + e.removalReason() + ")");
		return true;
	}
}
