/*
 * Runs a timed sequence on the entity using counters kept in its persistent data, each advanced
 * once per call to execute. The counter "n" issues a fog command on its first count. At 200 it
 * summons two kinds of mobs nearby, buffs hostile monsters and is then reset to start over. While
 * "SH" equals 7, "nss" arms a second counter "nsss"; when that reaches 30, three lightning volleys
 * fire 20 ticks apart and both are cleared. Resets go through queueServerWork, so they land on a
 * later server tick rather than during the call.
 */
package net.mcreator.sirenheadthesirensattacker.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sirenheadthesirensattacker.SirenHeadTheSirensAttackerMod;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class NProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// Both the fog at 1 and the summons at 200 test "n" by equality, so each fires once per
		// cycle; if execute runs once per tick, a cycle lasts about 200 ticks.
		entity.getPersistentData().m_128347_("n", (entity.getPersistentData().m_128459_("n") + 1));
		// nss is only set here and cleared by the delayed reset below, so it latches: once SH has
		// been 7, nsss keeps counting even if SH changes, until the burst at 30 clears it.
		if ((entity.getPersistentData().m_128459_("n") >= 1) && (entity.getPersistentData().m_128459_("SH") == 7)) {
			entity.getPersistentData().m_128347_("nss", 1);
		}
		if (entity.getPersistentData().m_128459_("nss") == 1) {
			entity.getPersistentData().m_128347_("nsss", (entity.getPersistentData().m_128459_("nsss") + 1));
		}
		if (entity.getPersistentData().m_128459_("nsss") == 30) {
			// 20 bolts, each on a random column offset -30..30 in X and Z, placed at that column's
			// surface height rather than the caller's y.
			for (int index0 = 0; index0 < 20; index0++) {
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					double boltX = x + Mth.m_216271_(RandomSource.m_216327_(), -30, 30), boltZ = z + Mth.m_216271_(RandomSource.m_216327_(), -30, 30);
					entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(boltX, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.m_14107_(boltX), Mth.m_14107_(boltZ)), boltZ)));
					_level.m_7967_(entityToSpawn);
				}
			}
			// The lambdas capture the original x and z, so the later volleys (the third with a
			// wider -50..50 spread) centre on the call point even if the entity has moved.
			SirenHeadTheSirensAttackerMod.queueServerWork(20, () -> {
				for (int index1 = 0; index1 < 20; index1++) {
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						double boltX = x + Mth.m_216271_(RandomSource.m_216327_(), -30, 30), boltZ = z + Mth.m_216271_(RandomSource.m_216327_(), -30, 30);
						entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(boltX, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.m_14107_(boltX), Mth.m_14107_(boltZ)), boltZ)));
						_level.m_7967_(entityToSpawn);
					}
				}
				SirenHeadTheSirensAttackerMod.queueServerWork(20, () -> {
					for (int index2 = 0; index2 < 20; index2++) {
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							double boltX = x + Mth.m_216271_(RandomSource.m_216327_(), -50, 50), boltZ = z + Mth.m_216271_(RandomSource.m_216327_(), -50, 50);
							entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(boltX, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.m_14107_(boltX), Mth.m_14107_(boltZ)), boltZ)));
							_level.m_7967_(entityToSpawn);
						}
					}
				});
			});
			// If SH is still 7 after this reset, the next call sets nss again and a new 30-count
			// begins.
			SirenHeadTheSirensAttackerMod.queueServerWork(1, () -> {
				entity.getPersistentData().m_128347_("nsss", 0);
				entity.getPersistentData().m_128347_("nss", 0);
			});
		}
		// Runs at permission level 4 from the call position, so the effect reaches every entity @e
		// matches, not just this one; 11 is the duration in seconds and 1 the amplifier.
		if (entity.getPersistentData().m_128459_("n") == 1) {
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "effect give @e siren_head_the_sirens_attacker:fog 11 1");
			}
		}
		if (entity.getPersistentData().m_128459_("n") == 200) {
			for (int index3 = 0; index3 < 3; index3++) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20501_.m_262496_(_level, BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -5, 5), y, z + Mth.m_216271_(RandomSource.m_216327_(), -5, 5)),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20524_.m_262496_(_level, BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -5, 5), y, z + Mth.m_216271_(RandomSource.m_216327_(), -5, 5)),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Only Monster instances within 50 blocks on each axis get the three effects, each
				// lasting 150 ticks at amplifier 3.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Monster) {
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 150, 3));
						}
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 150, 3));
						}
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 150, 3));
						}
					}
				}
			}
			// The next call after this reset brings n back to 1 and reissues the fog command.
			SirenHeadTheSirensAttackerMod.queueServerWork(1, () -> {
				entity.getPersistentData().m_128347_("n", 0);
			});
		}
	}
}
