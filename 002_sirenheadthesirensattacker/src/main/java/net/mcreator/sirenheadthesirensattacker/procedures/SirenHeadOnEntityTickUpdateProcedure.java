package net.mcreator.sirenheadthesirensattacker.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sirenheadthesirensattacker.SirenHeadTheSirensAttackerMod;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SirenHeadOnEntityTickUpdateProcedure {

	// ─── STATE MACHINE CONSTANTS ──────────────────────────────────────
	// Waits for 300 ticks, then starts orbiting once a player is within 200 blocks.
	private static final int STATE_IDLE = 0;

	// Circles the player at 40-80 blocks, on the ground at the target point.
	// Navigation target updates every NAV_COOLDOWN_ORBIT ticks (~2.5s).
	private static final int STATE_ORBIT = 1;

	// Stands still; navigation is stopped once on entering the state.
	private static final int STATE_LURK = 2;

	// Turns invisible (Invisibility II) on its first tick and approaches to
	// about 17 blocks from the player with a random ±20° wobble, then holds
	// position once within 28 blocks. Target updates every NAV_COOLDOWN_CREEP ticks.
	private static final int STATE_CREEP = 3;

	// Heads for random points within 15 blocks of the player. Updates navigation
	// every NAV_COOLDOWN_STALK_FAST ticks (~3s).
	private static final int STATE_STALK_FAST = 4;

	// Moves straight toward the player at the highest speed and spawns a group
	// of minions. Navigation updates every NAV_COOLDOWN_AMBUSH ticks (lowest cooldown).
	private static final int STATE_AMBUSH = 5;

	// ─── NAVIGATION COOLDOWNS ─────────────────────────────────────────
	private static final int NAV_COOLDOWN_ORBIT = 50;
	// ~2.5s — tight orbit, target moves as player moves
	private static final int NAV_COOLDOWN_LURK = 999;
	// effectively never — navigation frozen until state change
	private static final int NAV_COOLDOWN_CREEP = 80;
	// ~4s
	private static final int NAV_COOLDOWN_STALK_FAST = 60;
	// ~3s
	private static final int NAV_COOLDOWN_AMBUSH = 20;
	// ~1s

	// ─── HELPERS ──────────────────────────────────────────────────────

	// Returns the surface Y at world coords (tx, tz), ignoring leaves.
	private static double groundY(LevelAccessor world, double tx, double tz) {
		// Flooring picks the column the coordinates lie in, negative ones included (-0.7 is in -1).
		return world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.m_14107_(tx), Mth.m_14107_(tz));
	}

	// Returns the Y coordinate for pathfinding toward a player.
	//
	// Normally the surface Y at the player's position. If the surface is far
	// above the player (under an overhang or in a cave), or the player is more
	// than 3 blocks above the surface, the player's own Y is used instead.
	private static double navYTowardPlayer(LevelAccessor world, Player player) {
		double surface = groundY(world, player.m_20185_(), player.m_20189_());
		double diff = surface - player.m_20186_(); // positive when surface is above player
		// Example: surface 70, player at 60 gives diff 10, so the player's Y (60) is returned
		// instead of the ceiling at 70.
		if (diff > 4.0)
			// Overhang: surface is more than 4 blocks above player.
			// Aim at the player's exact Y so the path never targets the ceiling.
			return player.m_20186_();
		if (player.m_20186_() > surface + 3.0)
			// Player is more than 3 blocks above the surface -- chase up.
			return player.m_20186_();
		return surface;
	}

	// Returns true when the four blocks below (x, y, z) are all air, unless the
	// position is more than 5 blocks below the surface.
	private static boolean isFloatingAboveSurface(LevelAccessor world, Entity entity, double x, double y, double z) {
		double surface = groundY(world, x, z);
		// Deep below the surface, in a cave, it never counts as floating, so the snap-to-surface
		// teleport cannot pull the entity out of a cave.
		if (y < surface - 5.0)

			return false;

		// Checks y-1 through y-4 and stops at the first non-air block; any solid block in that
		// range means it is not floating.
		for (int i = 1; i <= 4; i++) {
			BlockPos below = BlockPos.m_274561_(x, y - i, z);
			if (!world.m_8055_(below).m_60795_())
				return false;
		}
		return true;
	}

	// ─── MAIN EXECUTE ─────────────────────────────────────────────────
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// ─── AGGRO DETECTION ──────────────────────────────────────────────
		// Use the mob's current target as the aggro signal.
		boolean hasTarget = (entity instanceof Mob e ? e.m_5448_() : null) != null;
		// p accumulates while targeting → runs PursuitOrCrawlerSpawnProcedure + despawn at 5 ticks
		// of targeting. d accumulates while NOT targeting →
		// despawns after 9000 ticks (~7.5 min) of no target.
		if (!hasTarget) {
			entity.getPersistentData().m_128347_("d", entity.getPersistentData().m_128459_("d") + 1);
		}
		if (hasTarget) {
			entity.getPersistentData().m_128347_("p", entity.getPersistentData().m_128459_("p") + 1);
		}
		// Exact equality, so this fires only on the tick p reaches 5. The queued reset sets p back
		// to 0, and removal follows 5 ticks later on the server only.
		if (entity.getPersistentData().m_128459_("p") == 5) {
			if (world instanceof ServerLevel _level)
				PursuitOrCrawlerSpawnProcedure.execute(world, x, y, z);
			SirenHeadTheSirensAttackerMod.queueServerWork(1, () -> entity.getPersistentData().m_128347_("p", 0));
			SirenHeadTheSirensAttackerMod.queueServerWork(5, () -> {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			});
		}
		// Stuck inside a block — move up onto the surface.
		if (entity.m_6084_() && entity.m_5830_()) {
			// The +1 puts the entity on top of the surface block rather than inside it.
			double safeY = groundY(world, x, z) + 1;
			entity.m_6021_(x, safeY, z);
			if (entity instanceof ServerPlayer _ent) {
				_ent.f_8906_.m_9774_(x, safeY, z, entity.m_146908_(), entity.m_146909_());
			}
		}
		// Floating check — fires every tick and drops the entity back onto
		// the surface when there is only air below it.
		if (entity.m_6084_() && isFloatingAboveSurface(world, entity, x, y, z)) {
			double safeY = groundY(world, x, z) + 1;
			entity.m_6021_(x, safeY, z);
			if (entity instanceof ServerPlayer _ent) {
				_ent.f_8906_.m_9774_(x, safeY, z, entity.m_146908_(), entity.m_146909_());
			}
		}

		// ── Tick timers ───────────────────────────────────────────────
		if (entity.m_6084_()) {
			// Timers advance only while alive. stT and nav are read below and compared against
			// per-state durations and cooldowns.
			entity.getPersistentData().m_128347_("T", entity.getPersistentData().m_128459_("T") + 1);
			entity.getPersistentData().m_128347_("stT", entity.getPersistentData().m_128459_("stT") + 1);
			entity.getPersistentData().m_128347_("nav", entity.getPersistentData().m_128459_("nav") + 1);
		}

		// ── Read current state ────────────────────────────────────────
		int currentState = (int) entity.getPersistentData().m_128459_("st");
		long stateTimer = (long) entity.getPersistentData().m_128459_("stT");
		long navCooldown = (long) entity.getPersistentData().m_128459_("nav");

		// ── Find nearest player within 200 blocks ─────────────────────
		List<Player> nearbyPlayers = world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true);
		// nearestPlayer is found first so state logic can use it for proximity checks
		Player nearestPlayer = nearbyPlayers.stream().min(Comparator.comparingDouble(p -> p.m_20275_(x, y, z))).orElse(null);
		double targetX, targetZ;
		double safeNavY;

		// ── State transitions ─────────────────────────────────────────
		switch (currentState) {
			case STATE_IDLE : {
				// After 300 ticks in this state, start orbiting once a player
				// is within 200 blocks.
				if (stateTimer >= 300 && nearestPlayer != null) {
					// Require at least one nearby player — never activate without a target.
					setState(entity, STATE_ORBIT);
				}
				break;
			}
			case STATE_ORBIT : {
				// Store the random orbit duration so it persists past the initial block.
				long orbitDuration = (long) entity.getPersistentData().m_128459_("orbitDur");
				// "orbitDur" is shared by every timed state, with 0 meaning "not rolled yet". Each
				// exit clears it before setState so the next state rolls a fresh value.
				if (orbitDuration == 0) {
					// Bounds are inclusive, giving 400-800 ticks.
					orbitDuration = Mth.m_216271_(RandomSource.m_216327_(), 400, 800);
					entity.getPersistentData().m_128347_("orbitDur", orbitDuration);
					// Randomly choose CW (+1) or CCW (-1) when a new orbit starts
					entity.getPersistentData().m_128347_("orbDir", RandomSource.m_216327_().m_188499_() ? 1 : -1);
				}
				if (stateTimer >= orbitDuration) {
					// Clear so the next state rolls its own duration.
					entity.getPersistentData().m_128347_("orbitDur", 0);
					// Choose randomly between going still or orbiting again:
					//   0 → LURK  (sits and waits)
					//   1 → ORBIT (new orbit)
					int next = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
					// Inclusive 0..1, so LURK and ORBIT are each 50%. Going back to ORBIT still
					// calls setState, which restarts stT.
					setState(entity, next == 0 ? STATE_LURK : STATE_ORBIT);
				}
				break;
			}
			case STATE_LURK : {
				// Store the random lurk duration so it persists past the initial block.
				long savedLurk = (long) entity.getPersistentData().m_128459_("orbitDur");
				if (savedLurk == 0) {
					savedLurk = Mth.m_216271_(RandomSource.m_216327_(), 150, 350);
					entity.getPersistentData().m_128347_("orbitDur", savedLurk);
				}
				if (stateTimer >= savedLurk) {
					entity.getPersistentData().m_128347_("orbitDur", 0);
					// Exit lurk into one of three states:
					//   0-3 → CREEP (sneaks closer)
					//   4-6 → STALK_FAST (rushes in)
					//   7-9 → ORBIT
					int next = Mth.m_216271_(RandomSource.m_216327_(), 0, 9);
					// 0..9 inclusive: 40% CREEP, 30% STALK_FAST, 30% ORBIT.
					setState(entity, next <= 3 ? STATE_CREEP : next <= 6 ? STATE_STALK_FAST : STATE_ORBIT);
				}
				break;
			}
			case STATE_CREEP : {
				// Turn invisible once, on the first tick after setState reset the timer.
				// The effect lasts 600 ticks.
				if (stateTimer == 1) {
					// stT is 1 on the first tick here because setState zeroes it and the timer
					// step above adds 1 before it is read. Amplifier 1 is level II.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 600, 1));
				}
				// Store random creep duration so it persists past the initial block.
				long creepDur = (long) entity.getPersistentData().m_128459_("orbitDur");
				if (creepDur == 0) {
					creepDur = Mth.m_216271_(RandomSource.m_216327_(), 300, 500);
					entity.getPersistentData().m_128347_("orbitDur", creepDur);
				}
				if (stateTimer >= creepDur) {
					entity.getPersistentData().m_128347_("orbitDur", 0); // clear for next use
					// 60% chance LURK (sits still), 40% AMBUSH
					int next = Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
					// 0..4 inclusive: values 0-2 give LURK (3 of 5), values 3-4 give AMBUSH.
					setState(entity, next <= 2 ? STATE_LURK : STATE_AMBUSH);
				}
				break;
			}
			case STATE_STALK_FAST : {
				// Store the random stalk duration so it persists past the initial block.
				long stalkDur = (long) entity.getPersistentData().m_128459_("orbitDur");
				if (stalkDur == 0) {
					stalkDur = Mth.m_216271_(RandomSource.m_216327_(), 200, 400);
					entity.getPersistentData().m_128347_("orbitDur", stalkDur);
				}
				if (stateTimer >= stalkDur) {
					entity.getPersistentData().m_128347_("orbitDur", 0);
					setState(entity, STATE_AMBUSH);
				}
				break;
			}
			case STATE_AMBUSH : {
				// Store the random ambush duration so it persists past the initial block.
				long ambushDur = (long) entity.getPersistentData().m_128459_("orbitDur");
				if (ambushDur == 0) {
					ambushDur = Mth.m_216271_(RandomSource.m_216327_(), 200, 300);
					entity.getPersistentData().m_128347_("orbitDur", ambushDur);
					// Pick one of the six minion groups to spawn.
					entity.getPersistentData().m_128347_("c", Mth.m_216271_(RandomSource.m_216327_(), 1, 6));
				}
				if (stateTimer >= ambushDur) {
					entity.getPersistentData().m_128347_("orbitDur", 0);
					setState(entity, STATE_ORBIT); // back to orbiting after the ambush
				}
				break;
			}
		}
		// ── Navigate toward nearest player ────────────────────────────
		if (nearestPlayer != null) {
			targetX = nearestPlayer.m_20185_();
			targetZ = nearestPlayer.m_20189_();
			double navY = navYTowardPlayer(world, nearestPlayer);

			// setState stores 999 in "nav", so this check passes on a state's first tick even for
			// LURK's 999 cooldown. IDLE has no case below and only resets the counter.
			if (navCooldown >= getNavCooldown(currentState)) {
				// Reset cooldown
				entity.getPersistentData().m_128347_("nav", 0);

				switch (currentState) {
					case STATE_ORBIT : {
						// Compute the next point on the orbit circle.
						// orb angle advances by orbDir * random(70-100)°.
						// Radius of 40-80 blocks around the player.
						double dir = entity.getPersistentData().m_128459_("orbDir");
						// A missing "orbDir" reads as 0, which would freeze the angle, so it falls
						// back to clockwise.
						if (dir == 0)
							dir = 1; // fallback if unset
						double angle = entity.getPersistentData().m_128459_("orb");
						angle += dir * Mth.m_216271_(RandomSource.m_216327_(), 70, 100);
						// One wrap is enough because each step is at most 100°. Example: 350 + 80
						// = 430 becomes 70.
						if (angle >= 360)
							angle -= 360;
						if (angle < 0)
							angle += 360;
						entity.getPersistentData().m_128347_("orb", angle);
						double rad = Math.toRadians(angle);
						double radius = Mth.m_216271_(RandomSource.m_216327_(), 40, 80);
						// Sin is used for X and cos for Z, so angle 0 places the point due +Z of
						// the player.
						targetX = nearestPlayer.m_20185_() + Math.sin(rad) * radius;
						targetZ = nearestPlayer.m_20189_() + Math.cos(rad) * radius;
						safeNavY = groundY(world, targetX, targetZ);
						if (entity instanceof Mob _mob)
							_mob.m_21573_().m_26519_(targetX, safeNavY, targetZ, 0.5);
						break;
					}
					case STATE_LURK : {
						// Stop all movement — navigation frozen until state changes
						if (entity instanceof Mob _mob)
							_mob.m_21573_().m_26573_();
						break;
					}
					case STATE_CREEP : {
						// Compute distance to player to decide whether to chase or hold.
						// When beyond 28 blocks, navigates to a point 17 blocks from the
						// player on the entity-to-player axis with a random ±20° wobble.
						// Once within 28 blocks, it holds position.
						double dist = Math.sqrt((targetX - x) * (targetX - x) + (targetZ - z) * (targetZ - z));
						if (dist > 28) {
							// Too far — close the gap along the entity-to-player axis.
							double ang = Math.atan2(targetZ - z, targetX - x);
							// Random ±20° wobble so the approach isn't a straight line.
							double wobble = Math.toRadians(Mth.m_216271_(RandomSource.m_216327_(), -20, 20));
							double stopDistance = 17.0;
							// Subtracting moves back toward the entity. Example: entity at X 0,
							// player at X 100, no wobble gives a target at X 83, i.e. 17 blocks
							// short of the player.
							targetX = targetX - Math.cos(ang + wobble) * stopDistance;
							targetZ = targetZ - Math.sin(ang + wobble) * stopDistance;
							if (entity instanceof Mob _mob)
								_mob.m_21573_().m_26519_(targetX, navY, targetZ, 0.4);
						} else {
							// Within hold range — stop moving.
							if (entity instanceof Mob _mob)
								_mob.m_21573_().m_26573_();
						}
						break;
					}
					case STATE_STALK_FAST : {
						// Heads for a random point within 15 blocks of the player
						// every NAV_COOLDOWN_STALK_FAST ticks.
						targetX = nearestPlayer.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -15, 15);
						targetZ = nearestPlayer.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -15, 15);
						if (entity instanceof Mob _mob)
							_mob.m_21573_().m_26519_(targetX, navY, targetZ, 0.6);
						break;
					}
					case STATE_AMBUSH : {
						// Move straight toward the player at 0.8 speed.
						if (entity instanceof Mob _mob)
							_mob.m_21573_().m_26519_(targetX, navY, targetZ, 0.8);
						break;
					}
				}
			}
		}

		// ── Minion spawning ───────────────────────────────────────────
		// The ambush state sets "c" to a minion group index, which causes the
		// minions to spawn and then resets back to 0.
		//
		spawnMinions(world, x, y, z, entity);
		// ── T / g timer and reset ─────────────────────────────────────
		// Every 1500 ticks a random sound index (1-22) is stored in g and T
		// restarts.
		if (entity.getPersistentData().m_128459_("T") == 1500) {
			// Exact equality on T: g is set and T restarted one tick later through the queue, so
			// the sound plays on the following tick.
			SirenHeadTheSirensAttackerMod.queueServerWork(1, () -> {
				entity.getPersistentData().m_128347_("g", Mth.m_216271_(RandomSource.m_216327_(), 1, 22));
				entity.getPersistentData().m_128347_("T", 0);
			});
		}
		playSoundForIndex(world, x, y, z, entity);
		// ── Despawn (long-timer, secondary) ───────────────────────────
		// Removes Siren Head after 9000 ticks (~7.5 min) without a target.
		if (entity.getPersistentData().m_128459_("d") >= 9000 && !entity.m_9236_().m_5776_()) {
			entity.m_146870_();
		}
	}
	// ─── STATE SETTER ─────────────────────────────────────────────────
	private static void setState(Entity entity, int newState) {
		// Stored as a double like every other key; it is read back with an int cast.
		entity.getPersistentData().m_128347_("st", newState);
		entity.getPersistentData().m_128347_("stT", 0);
		// Set nav cooldown high so the first navigation update fires immediately
		// when the new state begins. 999 reaches every threshold.
		entity.getPersistentData().m_128347_("nav", 999);
	}
	// ─── NAV COOLDOWN PER STATE ───────────────────────────────────────
	private static int getNavCooldown(int state) {
		switch (state) {
			case STATE_ORBIT :
				return NAV_COOLDOWN_ORBIT;
			case STATE_LURK :
				return NAV_COOLDOWN_LURK;
			case STATE_CREEP :
				return NAV_COOLDOWN_CREEP;
			case STATE_STALK_FAST :
				return NAV_COOLDOWN_STALK_FAST;
			case STATE_AMBUSH :
				return NAV_COOLDOWN_AMBUSH;
			default :
				// Covers STATE_IDLE and any unknown value.
				return 999;
		}
	}
	// ─── MINION SPAWNING ──────────────────────────────────────────────
	// Spawns five of each entity type in the group selected by "c" around the nearest player.
	private static void spawnMinions(LevelAccessor world, double x, double y, double z, Entity entity) {
		int minionType = (int) entity.getPersistentData().m_128459_("c");
		if (minionType == 0)
			return; // nothing to spawn
		// Find the nearest player within 64 blocks to anchor spawns around
		List<Player> nearby = world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 64, 64, 64), e -> true);
		// If no player is within 64 blocks, this returns before the clear is queued. "c" then
		// stays set and spawning is retried every tick.
		if (nearby.isEmpty())
			return;
		Player target = nearby.stream().min(Comparator.comparingDouble(p -> p.m_20275_(x, y, z))).orElse(null);
		if (target == null)
			return;
		// Build the list of entity types to spawn based on type index.
		// Type 5 spawns both entities at once.
		EntityType<?>[] types;
		switch (minionType) {
			case 1 :
				types = new EntityType[]{EntityType.f_20501_};
				break;
			case 2 :
				types = new EntityType[]{EntityType.f_20524_};
				break;
			case 3 :
				types = new EntityType[]{EntityType.f_20479_};
				break;
			case 4 :
				types = new EntityType[]{EntityType.f_20558_};
				break;
			case 5 :
				// Type 5 spawns two types, so 10 entities instead of 5.
				types = new EntityType[]{EntityType.f_20479_, EntityType.f_20524_};
				break;
			case 6 :
				types = new EntityType[]{EntityType.f_20554_};
				break;
			default :
				return;
		}
		for (EntityType<?> type : types) {
			for (int i = 0; i < 5; i++) {
				if (world instanceof ServerLevel _level) {
					// Random spread offset so entities don't all stack on the same block
					double sx = target.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -15, 15);
					// Spawns 3 blocks above the player's feet, with no ground check.
					double sy = target.m_20186_() + 3;
					double sz = target.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -15, 15);
					Entity spawned = type.m_262496_(_level, BlockPos.m_274561_(sx, sy, sz), MobSpawnType.MOB_SUMMONED);
					if (spawned != null)
						spawned.m_146922_(world.m_213780_().m_188501_() * 360.0F);
				}
			}
		}

		// Clear the spawn flag one tick later.
		SirenHeadTheSirensAttackerMod.queueServerWork(1, () -> entity.getPersistentData().m_128347_("c", 0.0));
	}
	// ─── SOUND-PLAYBACK HELPER (g) ────────────────────────────────────
	// Reads the current g int and plays the matching sound clip at the
	// entity's position, then resets g back to 0 so the next activation can fire.
	private static void playSoundForIndex(LevelAccessor world, double x, double y, double z, Entity entity) {
		int soundIndex = (int) entity.getPersistentData().m_128459_("g");
		if (soundIndex == 0)
			return;
		// Only the sounds a1-a22 exist; ignore anything else.
		if (soundIndex < 1 || soundIndex > 22)
			return;
		// soundIndex is 1..22 here, matching the range rolled when T reaches 1500.
		String soundId = "siren_head_the_sirens_attacker:a" + soundIndex;
		if (world instanceof Level _level) {
			// The server broadcasts the sound; the client plays it locally.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(soundId)), SoundSource.NEUTRAL, 15,
						1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(soundId)),
						SoundSource.NEUTRAL, 15, 1, false);
			}
		}
		// Reset g one tick later.
		SirenHeadTheSirensAttackerMod.queueServerWork(1, () -> entity.getPersistentData().m_128347_("g", 0.0));
	}
}
