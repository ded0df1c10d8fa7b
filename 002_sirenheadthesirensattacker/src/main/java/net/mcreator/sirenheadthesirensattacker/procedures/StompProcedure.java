/*
 * Stomps the ground at the given point: every other entity within 30 blocks is damaged and flung
 * outward. Surface blocks then lift as falling blocks in three square rings that spread outward
 * over 10 ticks. A sound plays at the point, and players within 70 blocks receive particles timed
 * to the same 0, 5 and 10 tick steps. liftWave handles one ring and acts only on a ServerLevel.
 */
package net.mcreator.sirenheadthesirensattacker.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sirenheadthesirensattacker.SirenHeadTheSirensAttackerMod;
import net.mcreator.sirenheadthesirensattacker.init.SirenHeadTheSirensAttackerModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class StompProcedure {
	// Turns a random share of the surface blocks in the square ring between minR and maxR into falling blocks
	private static void liftWave(LevelAccessor world, int baseXi, int baseZi, int minR, int maxR) {
		if (!(world instanceof ServerLevel _serverLevel))
			return;
		for (int xi = -maxR; xi <= maxR; xi++) {
			for (int zi = -maxR; zi <= maxR; zi++) {
				// Chebyshev distance makes the rings square: 0-10, 11-20 and 21-30 cover 441, 1240
				// and 2040 columns.
				int dist = Math.max(Math.abs(xi), Math.abs(zi));
				if (dist < minR || dist > maxR)
					continue;
				// About 7% of columns pass, so the rings lift on average about 31, 87 and 143
				// blocks.
				if (Math.random() > 0.07)
					continue;

				int worldX = baseXi + xi;
				int worldZ = baseZi + zi;
				// The heightmap gives the first free Y above the column, so subtracting one
				// selects its top block.
				int surfaceY = _serverLevel.m_6924_(Heightmap.Types.WORLD_SURFACE, worldX, worldZ) - 1;
				BlockPos _pos = new BlockPos(worldX, surfaceY, worldZ);
				BlockState _state = _serverLevel.m_8055_(_pos);

				// Columns whose top block fails any of these three checks are left as they are.
				if (_state.m_60734_() == Blocks.f_50752_ || _state.m_60795_() || !_state.m_60819_().m_76178_()) {
					continue;
				}

				// The state was read before this replacement, so the falling entity carries the
				// original block while the column loses it.
				_serverLevel.m_7731_(_pos, Blocks.f_50016_.m_49966_(), 3);

				// The entity spawns 2 to 8 blocks above the removed block, centred on the column.
				double spawnY = surfaceY + 2.0 + Math.random() * 6.0;
				BlockPos _spawnPos = BlockPos.m_274561_(worldX + 0.5, spawnY, worldZ + 0.5);
				FallingBlockEntity fallingEntity = FallingBlockEntity.m_201971_(_serverLevel, _spawnPos, _state);
				fallingEntity.m_7678_(worldX + 0.5, spawnY, worldZ + 0.5, 0.0F, 0.0F);
				fallingEntity.f_31942_ = 1;
				fallingEntity.f_31943_ = false;
			}
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		{
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity) {
					float damageAmount = 5;
					if (entityiterator instanceof LivingEntity _living) {
						// A living target reporting 20 from m_21233_ takes 5 + 2 = 7; non-living
						// entities take a flat 5.
						damageAmount += _living.m_21233_() * 0.1f;
					}
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), damageAmount);
					double deltaX = entityiterator.m_20185_() - x;
					double deltaZ = entityiterator.m_20189_() - z;
					// Only horizontal distance counts, so knockback is a unit vector away from the
					// centre scaled to 2, plus 1.5 upward.
					double distance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
					if (distance > 0) {
						double knockbackSpeed = 2.0;
						entityiterator.m_20256_(new Vec3((deltaX / distance) * knockbackSpeed, 1.5, (deltaZ / distance) * knockbackSpeed));
					} else {
						// An entity exactly at the centre has no direction to divide out, so it
						// gets this fixed push instead.
						entityiterator.m_20256_(new Vec3(0, 0.8, 0.5));
					}
				}
			}
		}
		// The cast truncates toward zero: x = -3.7 gives -3.
		int baseXi = (int) x;
		int baseZi = (int) z;
		liftWave(world, baseXi, baseZi, 0, 10);
		SirenHeadTheSirensAttackerMod.queueServerWork(5, () -> {
			liftWave(world, baseXi, baseZi, 11, 20);
		});
		SirenHeadTheSirensAttackerMod.queueServerWork(10, () -> {
			liftWave(world, baseXi, baseZi, 21, 30);
		});
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("siren_head_the_sirens_attacker:s")), SoundSource.NEUTRAL, 5, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("siren_head_the_sirens_attacker:s")),
						SoundSource.NEUTRAL, 5, 1, false);
			}
		}
		if (world instanceof ServerLevel _level) {
			for (ServerPlayer _player : _level.m_6907_()) {
				// Squared distance is compared against 70 * 70, which skips a square root.
				if (_player.m_20275_(x, y, z) < 70 * 70) {
					_level.m_8624_(_player, SirenHeadTheSirensAttackerModParticleTypes.RANGE.get(), true, x, (y + 0.3), z, 1, 0, 0, 0, 0);
				}
			}
		}
		if (world instanceof ServerLevel _level) {
			for (ServerPlayer _player : _level.m_6907_()) {
				if (_player.m_20275_(x, y, z) < 70 * 70) {
					_level.m_8624_(_player, SirenHeadTheSirensAttackerModParticleTypes.DUST.get(), true, x, y, z, 1, 0, 0, 0, 0);
				}
			}
		}
		// Repeats RANGE at 5 and 10 ticks, in step with the second and third lift waves.
		SirenHeadTheSirensAttackerMod.queueServerWork(5, () -> {
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer _player : _level.m_6907_()) {
					if (_player.m_20275_(x, y, z) < 70 * 70) {
						_level.m_8624_(_player, SirenHeadTheSirensAttackerModParticleTypes.RANGE.get(), true, x, (y + 0.3), z, 1, 0, 0, 0, 0);
					}
				}
			}
			SirenHeadTheSirensAttackerMod.queueServerWork(5, () -> {
				if (world instanceof ServerLevel _level) {
					for (ServerPlayer _player : _level.m_6907_()) {
						if (_player.m_20275_(x, y, z) < 70 * 70) {
							_level.m_8624_(_player, SirenHeadTheSirensAttackerModParticleTypes.RANGE.get(), true, x, (y + 0.3), z, 1, 0, 0, 0, 0);
						}
					}
				}
			});
		});
	}
}
