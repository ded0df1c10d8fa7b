/*
 * On the end phase of each server level tick, when the time of day reaches 11900, this rolls a 70%
 * chance to place one Siren Head near a random player. The spawn helper picks that player and
 * gives up if any entity of the given class is already inside the player's box widened by 200
 * blocks. Otherwise it spawns the mob on the surface, up to 60 blocks away on each horizontal
 * axis, facing a random direction.
 */
package net.mcreator.sirenheadthesirensattacker.procedures;

import java.util.List;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadEntity;
import net.mcreator.sirenheadthesirensattacker.init.SirenHeadTheSirensAttackerModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DuskSpawnProcedure {
	// Siren Head gets a 70% chance to spawn near a random player when the
	// day time reaches 11900.
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// The event fires in both the START and END phases, so keeping only END runs the check
		// once per tick.
		if (event.phase != TickEvent.Phase.END)
			return;
		if (!(event.level instanceof ServerLevel world))
			return;

		// Taking the remainder makes the trigger repeat daily: a day time of 35900 gives 11900.
		long dayTime = world.m_8044_() % 24000L;

		// Exact equality fires on a single tick per day, so a time jump past 11900 skips that
		// day's roll.
		if (dayTime == 11900L && world.f_46441_.m_188501_() <= 0.7f) {
			spawnSurfaceEntity(world, SirenHeadTheSirensAttackerModEntities.SIREN_HEAD.get(), SirenHeadEntity.class);
		}
	}
	private static void spawnSurfaceEntity(ServerLevel world, EntityType<?> type, Class<? extends Entity> entityClass) {
		List<? extends Player> players = world.m_6907_();
		if (players.isEmpty())
			return;
		Player targetPlayer = players.get(world.f_46441_.m_188503_(players.size()));
		AABB checkArea = targetPlayer.m_20191_().m_82400_(200);
		// Only spawn when no entity of this class is within 200 blocks of the player.
		if (!world.m_6443_(entityClass, checkArea, e -> true).isEmpty())
			return;

		// Offsets are whole numbers from -60 to 60 inclusive.
		double sx = targetPlayer.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -60, 60);
		double sz = targetPlayer.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -60, 60);
		int sy = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.m_14107_(sx), Mth.m_14107_(sz));
		Entity entity = type.m_262496_(world, BlockPos.m_274561_(sx, sy + 1, sz), MobSpawnType.MOB_SUMMONED);
		if (entity != null)
			entity.m_146922_(world.m_213780_().m_188501_() * 360.0F);
	}
}
