/*
 * A hostile GeckoLib-animated mob whose server tick runs a timed state machine (Idle, Orbit, Lurk,
 * Creep, Stalk Fast, Ambush) that picks navigation goals around the nearest player found in a
 * 200-block box. Each tick customSirenTickLogic advances shared counters, rolls a random duration
 * on entering a state, and switches state once it runs out. Movement goals are reissued only when
 * navCooldown reaches a per-state threshold, and setSirenState forces a reissue at once. Ambush
 * picks a wave of vanilla minions for spawnCustomMinions, a 1500-tick timer picks one of sounds
 * a1-a22, and holding a target for 5 ticks runs PursuitOrCrawlerSpawnProcedure and removes the
 * entity. All counters are written to and read back from NBT so the cycle survives a reload.
 */
package net.mcreator.sirenheadthesirensattacker.entity;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sirenheadthesirensattacker.SirenHeadTheSirensAttackerMod;
import net.mcreator.sirenheadthesirensattacker.init.SirenHeadTheSirensAttackerModEntities;
import net.mcreator.sirenheadthesirensattacker.procedures.PursuitOrCrawlerSpawnProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SirenHeadEntity extends Monster implements GeoEntity {
	/**
	 * Synced keys whose defaults are registered in m_8097_; TEXTURE and ANIMATION are read and
	 * written only through the getters and setters below.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(SirenHeadEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SirenHeadEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SirenHeadEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot clip for the procedure controller; "empty" means none, and only then does
	 * movementPredicate play idle or walk.
	 */
	public String animationprocedure = "empty";
	/**
	 * Last value procedurePredicate saw, so a new clip name forces a controller reset before it
	 * plays.
	 */
	String prevAnim = "empty";

	// ============================================================
	// AI STATE SYSTEM
	// ============================================================
	private static final int STATE_IDLE = 0;
	private static final int STATE_ORBIT = 1;
	private static final int STATE_LURK = 2;
	private static final int STATE_CREEP = 3;
	private static final int STATE_STALK_FAST = 4;
	private static final int STATE_AMBUSH = 5;
	/**
	 * Tick counts navCooldown must reach before the state's movement goal is reissued; for
	 * example, Orbit picks a new flank point every 120 ticks.
	 */
	private static final int NAV_COOLDOWN_ORBIT = 120;
	/**
	 * Lurk only lasts 200-400 ticks, so with this cooldown it stops navigation once on entry (or
	 * when catch-up ends) and never repaths.
	 */
	private static final int NAV_COOLDOWN_LURK = 999;
	private static final int NAV_COOLDOWN_CREEP = 80;
	private static final int NAV_COOLDOWN_STALK_FAST = 60;
	private static final int NAV_COOLDOWN_AMBUSH = 20;
	/**
	 * Cumulative ticks without a target; nothing in this class lowers it except loading, and 9000
	 * despawns the entity.
	 */
	private int noTargetTicks = 0;
	/**
	 * Ticks with a target; reaching 5 triggers the pursuit procedure and removal.
	 */
	private int targetTicks = 0;
	private int currentState = STATE_IDLE;
	private int stateTimer = 0;
	private int navCooldown = 0;
	/**
	 * Duration rolled for the current state; 0 means not yet rolled, and every state resets it to
	 * 0 before switching so the next state rolls its own.
	 */
	private int currentDuration = 0;
	/**
	 * Sign of the 90-degree turn Orbit applies to the bearing to the player: 1.0 turns one way,
	 * -1.0 the other.
	 */
	private double orbitDirection = 1.0;
	private double orbitAngle = 0.0;
	private int minionType = 0; // 0=none, 1=zombies, 2=skeletons, 3=spiders, 4=creepers, 5=spiders+skeletons, 6=cave spiders

	// ============================================================
	// SOUND SYSTEM (globalSoundTimer + soundIndex, a1-a22)
	// ============================================================
	private int globalSoundTimer = 0;
	/**
	 * Selects sound a<soundIndex>; only 1 to 22 plays, and playCustomSound queues it back to 0 so
	 * each pick plays once.
	 */
	private int soundIndex = 0;
	/**
	 * Hysteresis flag: set beyond 85 blocks and cleared only within 35, so distances between 35
	 * and 85 keep whichever mode is active.
	 */
	private boolean isCatchingUp = false;

	/**
	 * Client spawn-packet constructor; delegates to the registered entity type.
	 */
	public SirenHeadEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SirenHeadTheSirensAttackerModEntities.SIREN_HEAD.get(), world);
	}

	public SirenHeadEntity(EntityType<SirenHeadEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(128.0F);
		m_21530_();
		this.m_21441_(BlockPathTypes.WATER, 0.0F);
	}

	/**
	 * When both checks hold, moves by its own rule: adds speed-attribute acceleration along
	 * travelVector, moves, then keeps 90% of velocity (1.0 becomes 0.9), and adds 0.5 upward while
	 * f_19862_ is set; otherwise uses the default travel.
	 */
	@Override
	public void m_7023_(Vec3 travelVector) {
		if (this.m_21515_() && this.m_20069_()) {
			float speed = (float) this.m_21133_(Attributes.f_22279_);
			this.m_19920_(speed, travelVector);
			this.m_6478_(MoverType.SELF, this.m_20184_());
			this.m_20256_(this.m_20184_().m_82490_(0.9D));
			if (this.f_19862_) {
				this.m_20256_(this.m_20184_().m_82520_(0, 0.5, 0));
			}
		} else {
			super.m_7023_(travelVector);
		}
	}

	/**
	 * Always ground navigation, which the state machine's moveTo calls below use.
	 */
	protected PathNavigation m_6037_(Level level) {
		return new GroundPathNavigation(this, level);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "shtsae");
	}

	public boolean m_203441_(FluidState fluidState) {
		return fluidState.m_205070_(FluidTags.f_13131_);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Goal priorities: melee at 1, hurt-by retaliation at 2, nearest player at 3, float at 4; a
	 * player target acquired here is what drives targetTicks.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach grows with this entity's width squared plus the target's width; a width of
				// 3 against a target width of 0.6 gives 9.6.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false whatever distance is passed in.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Ignores the position and block; always plays the mod's "sts" sound at volume 2, pitch 1.
	 */
	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("siren_head_the_sirens_attacker:sts")), 2, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	/**
	 * Each listed damage type, and any damage whose direct source is a thrown potion or an area
	 * effect cloud, returns false before super is called; all other damage goes through normally.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (source.m_276093_(DamageTypes.f_268631_))
			return false;
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		if (source.m_276093_(DamageTypes.f_268585_))
			return false;
		if (source.m_276093_(DamageTypes.f_268722_))
			return false;
		if (source.m_276093_(DamageTypes.f_268450_))
			return false;
		if (source.m_276093_(DamageTypes.f_268565_))
			return false;
		if (source.m_276093_(DamageTypes.f_268526_))
			return false;
		if (source.m_276093_(DamageTypes.f_268493_))
			return false;
		if (source.m_276093_(DamageTypes.f_268641_))
			return false;
		return super.m_6469_(source, amount);
	}

	/**
	 * The block scan below runs only when the level's m_5776_ check is false.
	 */
	@Override
	public void m_8107_() {
		super.m_8107_();
		// Break leaves the entity walks through
		if (!this.m_9236_().m_5776_()) {
			// Grows the box by 0.2 per side and floors each bound, with max bounds inclusive; a
			// box from x 10.3 to 12.7 becomes 10.1 to 12.9, so columns 10, 11 and 12 are checked.
			AABB aabb = this.m_20191_().m_82400_(0.2);
			int minX = Mth.m_14107_(aabb.f_82288_);
			int minY = Mth.m_14107_(aabb.f_82289_);
			int minZ = Mth.m_14107_(aabb.f_82290_);
			int maxX = Mth.m_14107_(aabb.f_82291_);
			int maxY = Mth.m_14107_(aabb.f_82292_);
			int maxZ = Mth.m_14107_(aabb.f_82293_);
			BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
			for (int x = minX; x <= maxX; x++) {
				for (int y = minY; y <= maxY; y++) {
					for (int z = minZ; z <= maxZ; z++) {
						mutablePos.m_122178_(x, y, z);
						BlockState state = this.m_9236_().m_8055_(mutablePos);
						if (state.m_204336_(BlockTags.f_13035_)) {
							// Passing false destroys the block without drops.
							this.m_9236_().m_46961_(mutablePos, false);
						}
					}
				}
			}
		}
	}

	/**
	 * Texture plus every AI and sound counter is saved so state, timers and pending minion or
	 * sound picks resume after reload.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		// AI state fields
		compound.m_128405_("NoTargetTicks", noTargetTicks);
		compound.m_128405_("TargetTicks", targetTicks);
		compound.m_128405_("CurrentState", currentState);
		compound.m_128405_("StateTimer", stateTimer);
		compound.m_128405_("NavCooldown", navCooldown);
		compound.m_128405_("CurrentDuration", currentDuration);
		compound.m_128347_("OrbitDirection", orbitDirection);
		compound.m_128347_("OrbitAngle", orbitAngle);
		compound.m_128405_("MinionType", minionType);
		// Sound system fields
		compound.m_128405_("GlobalSoundTimer", globalSoundTimer);
		compound.m_128405_("SoundIndex", soundIndex);
		compound.m_128379_("IsCatchingUp", isCatchingUp);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Texture is only applied if present, leaving the synced "shtsae" default otherwise.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		// AI state fields
		noTargetTicks = compound.m_128451_("NoTargetTicks");
		targetTicks = compound.m_128451_("TargetTicks");
		currentState = compound.m_128451_("CurrentState");
		stateTimer = compound.m_128451_("StateTimer");
		navCooldown = compound.m_128451_("NavCooldown");
		currentDuration = compound.m_128451_("CurrentDuration");
		orbitDirection = compound.m_128459_("OrbitDirection");
		orbitAngle = compound.m_128459_("OrbitAngle");
		minionType = compound.m_128451_("MinionType");
		// Sound system fields
		globalSoundTimer = compound.m_128451_("GlobalSoundTimer");
		soundIndex = compound.m_128451_("SoundIndex");
		isCatchingUp = compound.m_128471_("IsCatchingUp");
	}

	/**
	 * Custom logic runs after the inherited tick, then m_6210_ is called last.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		customSirenTickLogic();
		this.m_6210_();
	}

	/**
	 * Per-tick driver: counters, target-triggered removal, unstick teleport, state transitions,
	 * navigation, minions, sounds and despawn, in that order.
	 */
	private void customSirenTickLogic() {
		Level world = this.m_9236_();
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		boolean hasTarget = this.m_5448_() != null;
		// Cleanup system
		if (!hasTarget)
			noTargetTicks++;
		else
			targetTicks++;
		// Once a target has been held for 5 ticks, PursuitOrCrawlerSpawnProcedure runs and this
		// entity is removed 5 ticks later. The counter reset is queued for the next tick rather than
		// done here, so it does not take effect within this tick.
		if (targetTicks >= 5) {
			if (world instanceof ServerLevel) {
				PursuitOrCrawlerSpawnProcedure.execute(world, x, y, z);
			}
			SirenHeadTheSirensAttackerMod.queueServerWork(1, () -> this.targetTicks = 0);
			SirenHeadTheSirensAttackerMod.queueServerWork(5, () -> {
				if (!world.m_5776_())
					this.m_146870_();
			});
		}
		// Moves the entity to 10 blocks above the MOTION_BLOCKING_NO_LEAVES height at its column;
		// a height of 64 puts it at y=74.
		if (this.m_6084_() && this.m_5830_()) {
			double safeY = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.m_14107_(x), Mth.m_14107_(z)) + 10;
			this.m_6021_(x, safeY, z);
		}
		// Timers advance only while m_6084_ holds, so stateTimer reaching 1 marks the first tick
		// after a state change.
		if (this.m_6084_()) {
			// Timers
			globalSoundTimer++;
			stateTimer++;
			navCooldown++;
		}
		// Find nearest player
		List<Player> nearbyPlayers = world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true);
		Player nearestPlayer = nearbyPlayers.stream().min(Comparator.comparingDouble(p -> p.m_20275_(x, y, z))).orElse(null);
		// State transitions driven by timers and random durations
		switch (currentState) {
			case STATE_IDLE: // Idle -> Orbit once a player is nearby
				// stateTimer keeps counting while no player is around, so after 300 ticks Idle
				// leaves on the first tick a player appears.
				if (stateTimer >= 300 && nearestPlayer != null) {
					setSirenState(STATE_ORBIT);
				}
				break;
			case STATE_ORBIT:
				if (currentDuration == 0) {
					currentDuration = Mth.m_216271_(RandomSource.m_216327_(), 400, 800);
					orbitDirection = RandomSource.m_216327_().m_188499_() ? 1.0 : -1.0;
				}
				if (stateTimer >= currentDuration) {
					currentDuration = 0;
					// Roll 0 goes to Lurk; otherwise Orbit restarts, which resets the timer,
					// forces a repath and on the next tick rolls a new duration and direction.
					if (Mth.m_216271_(RandomSource.m_216327_(), 0, 1) == 0) {
						setSirenState(STATE_LURK);
					} else {
						setSirenState(STATE_ORBIT);
					} // Continue Orbit
				}
				break;
			case STATE_LURK: // Lurk -> Creep, Stalk Fast or Orbit
				if (currentDuration == 0) {
					currentDuration = Mth.m_216271_(RandomSource.m_216327_(), 200, 400);
				}
				if (stateTimer >= currentDuration) {
					currentDuration = 0;
					// Rolls 0-3 go to Creep, 4-6 to Stalk Fast, higher to Orbit.
					int roll = Mth.m_216271_(RandomSource.m_216327_(), 0, 9);
					if (roll <= 3)
						setSirenState(STATE_CREEP);
					else if (roll <= 6)
						setSirenState(STATE_STALK_FAST);
					else
						setSirenState(STATE_ORBIT);
				}
				break;
			case STATE_CREEP:
				// Applies the effect to this entity once per Creep entry, server side, for 600
				// ticks at amplifier 1.
				if (stateTimer == 1 && !world.m_5776_()) {
					this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 600, 1));
				}
				if (currentDuration == 0) {
					currentDuration = Mth.m_216271_(RandomSource.m_216327_(), 300, 500);
				}
				if (stateTimer >= currentDuration) {
					currentDuration = 0;
					// Rolls 0-2 return to Lurk; higher rolls escalate to Ambush.
					int roll = Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
					if (roll <= 2)
						setSirenState(STATE_LURK);
					else
						setSirenState(STATE_AMBUSH);
				}
				break;
			case STATE_STALK_FAST: // Stalk Fast -> eventually Ambush
				if (currentDuration == 0) {
					currentDuration = Mth.m_216271_(RandomSource.m_216327_(), 200, 400);
				}
				if (stateTimer >= currentDuration) {
					currentDuration = 0;
					setSirenState(STATE_AMBUSH);
				}
				break;
			case STATE_AMBUSH: // Ambush (also picks the minions to spawn)
				if (currentDuration == 0) {
					currentDuration = Mth.m_216271_(RandomSource.m_216327_(), 200, 300);
					// Picking minionType only when the duration is first rolled gives one wave per
					// Ambush entry; spawnCustomMinions consumes it later this same tick.
					minionType = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
				}
				if (stateTimer >= currentDuration) {
					currentDuration = 0;
					setSirenState(STATE_ORBIT);
				}
				break;
		}
		// Pathing/AI Navigation logic based on state
		if (nearestPlayer != null) {
			double px = nearestPlayer.m_20185_();
			double py = nearestPlayer.m_20186_();
			double pz = nearestPlayer.m_20189_();
			double distanceToPlayer = this.m_20270_(nearestPlayer);
			// Bearing from entity to player in the XZ plane, in radians; the cos/sin pairs below
			// use the same convention.
			double angleToPlayer = Math.atan2(pz - z, px - x);
			// Catch up beyond 85 blocks until back within 35 blocks
			if (distanceToPlayer > 85.0) {
				isCatchingUp = true;
			} else if (distanceToPlayer <= 35.0 && isCatchingUp) {
				// Ending catch-up repaths at once, as a state change does, so Lurk stops too.
				isCatchingUp = false;
				// 999 meets every state's cooldown, so the normal state goal is issued this same
				// tick.
				navCooldown = 999;
			}
			if (isCatchingUp) {
				// Fast direct pathing to the player, refreshed every 20 ticks
				if (navCooldown >= 20) {
					navCooldown = 0;
					this.m_21573_().m_26519_(px, py, pz, 1.5);
				}
			} else {
				int requiredCooldown = getSirenNavCooldown(currentState);
				if (navCooldown >= requiredCooldown) {
					navCooldown = 0;
					switch (currentState) {
						case STATE_ORBIT: // Orbit: move sideways relative to the player
							// Guards a direction of 0, which a tag without OrbitDirection would
							// load.
							double dir = orbitDirection == 0 ? 1.0 : orbitDirection;
							double flankAngle = angleToPlayer + (Math.PI / 2.0) * dir;
							double flankDistance = Mth.m_216271_(RandomSource.m_216327_(), 20, 30);
							// The flank point is measured from the entity, not the player; with
							// the player due east (angle 0) and dir 1, the target is 20-30 blocks
							// along +Z from the entity.
							double targetX = x + Math.cos(flankAngle) * flankDistance;
							double targetZ = z + Math.sin(flankAngle) * flankDistance;
							this.m_21573_().m_26519_(targetX, py, targetZ, 0.7);
							break;
						case STATE_LURK: // Lurk: stand still
							// With Lurk's 999 cooldown this stop happens only when the state is
							// entered or catch-up ends.
							this.m_21573_().m_26573_();
							break;
						case STATE_CREEP: // Creep slowly up to about 22 blocks from the player
						{
							double creepDist = Math.sqrt((px - x) * (px - x) + (pz - z) * (pz - z));
							// Beyond 28 blocks it heads for a point 22 blocks short of the player,
							// turned by up to 20 degrees; between 22 and 28 it stops. Entity at
							// origin, player at x=50, wobble 0: target x=28.
							if (creepDist > 28.0) {
								double wobble = Math.toRadians(Mth.m_216271_(RandomSource.m_216327_(), -20, 20));
								double finalAngle = angleToPlayer + wobble;
								double stopX = px - Math.cos(finalAngle) * 22.0;
								double stopZ = pz - Math.sin(finalAngle) * 22.0;
								this.m_21573_().m_26519_(stopX, py, stopZ, 0.6);
							} else {
								this.m_21573_().m_26573_();
							}
						}
							break;
						case STATE_STALK_FAST: // Stalk Fast: move to a random point near the player
							// Each axis gets its own offset within ±15 of the player, refreshed
							// every 60 ticks at speed 0.8.
							double sfOffsetX = Mth.m_216271_(RandomSource.m_216327_(), -15, 15);
							double sfOffsetZ = Mth.m_216271_(RandomSource.m_216327_(), -15, 15);
							this.m_21573_().m_26519_(px + sfOffsetX, py, pz + sfOffsetZ, 0.8);
							break;
						case STATE_AMBUSH: // Ambush: move straight at the player
							this.m_21573_().m_26519_(px, py, pz, 1.0);
							break;
					}
				}
			}
		}
		// Minion spawning
		spawnCustomMinions(world, x, y, z);
		// Sound system (a1-a22)
		if (globalSoundTimer >= 1500) {
			SirenHeadTheSirensAttackerMod.queueServerWork(1, () -> {
				soundIndex = Mth.m_216271_(RandomSource.m_216327_(), 1, 22);
				globalSoundTimer = 0;
			});
		}
		playCustomSound(world, x, y, z);
		// Wander despawn
		if (noTargetTicks >= 9000 && !world.m_5776_()) {
			this.m_146870_();
		}
	}

	// Helper to define state transition
	private void setSirenState(int newState) {
		currentState = newState;
		stateTimer = 0;
		navCooldown = 999; // Forces immediate pathfinding update when changing state
	}

	// Helper to determine nav refresh rate per state
	private int getSirenNavCooldown(int state) {
		switch (state) {
			case STATE_ORBIT:
				return NAV_COOLDOWN_ORBIT;
			case STATE_LURK:
				return NAV_COOLDOWN_LURK;
			case STATE_CREEP:
				return NAV_COOLDOWN_CREEP;
			case STATE_STALK_FAST:
				return NAV_COOLDOWN_STALK_FAST;
			case STATE_AMBUSH:
				return NAV_COOLDOWN_AMBUSH;
			default:
				// Idle and unknown states use 999, so navigation runs only when navCooldown
				// reaches it.
				return 999;
		}
	}

	// Spawns the chosen minions around the nearest player
	private void spawnCustomMinions(Level world, double x, double y, double z) {
		// Minion type is only set during Ambush
		if (minionType == 0)
			return;
		// Uses a smaller 64-block box than the state machine, so an Ambush can pick minions yet
		// find no player here; minionType then stays set and is retried on later ticks.
		List<Player> nearby = world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 64, 64, 64), e -> true);
		if (nearby.isEmpty())
			return;
		Player target = nearby.stream().min(Comparator.comparingDouble(p -> p.m_20275_(x, y, z))).orElse(null);
		if (target == null)
			return;

		EntityType<?>[] minionTypes;
		switch (minionType) {
			case 1: minionTypes = new EntityType<?>[]{EntityType.f_20501_}; break;
			case 2: minionTypes = new EntityType<?>[]{EntityType.f_20524_}; break;
			case 3: minionTypes = new EntityType<?>[]{EntityType.f_20479_}; break;
			case 4: minionTypes = new EntityType<?>[]{EntityType.f_20558_}; break;
			case 5: minionTypes = new EntityType<?>[]{EntityType.f_20479_, EntityType.f_20524_}; break;
			case 6: minionTypes = new EntityType<?>[]{EntityType.f_20554_}; break;
			default: return;
		}

		// Five of each listed type: 5 mobs for single-type waves, 10 for the spider-and-skeleton
		// wave, each 3 blocks above the target and within ±15 on X and Z, with a random yaw of
		// 0-360.
		for (EntityType<?> type : minionTypes) {
			for (int i = 0; i < 5; i++) {
				if (world instanceof ServerLevel serverWorld) {
					double spawnX = target.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -15, 15);
					double spawnY = target.m_20186_() + 3;
					double spawnZ = target.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -15, 15);
					Entity spawned = type.m_262496_(serverWorld, BlockPos.m_274561_(spawnX, spawnY, spawnZ), MobSpawnType.MOB_SUMMONED);
					if (spawned != null)
						spawned.m_146922_(world.m_213780_().m_188501_() * 360);
				}
			}
		}
		// Queued reset ends the wave; the method returns before reaching it when no player is
		// found.
		SirenHeadTheSirensAttackerMod.queueServerWork(1, () -> this.minionType = 0);
	}

	// Plays the selected sound (siren_head_the_sirens_attacker:a1-a22)
	private void playCustomSound(Level world, double x, double y, double z) {
		// Index 0 (nothing picked) and anything outside 1-22 play nothing.
		if (soundIndex < 1 || soundIndex > 22)
			return;
		String soundId = "siren_head_the_sirens_attacker:a" + soundIndex;
		if (!world.m_5776_()) {
			// Server branch passes null as the player argument; both branches use volume 15 and
			// pitch 1 at the entity's position.
			world.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(soundId)),
							SoundSource.NEUTRAL, 15.0F, 1.0F);
		} else {
			world.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(soundId)), SoundSource.NEUTRAL, 15.0F, 1.0F, false);
		}
		SirenHeadTheSirensAttackerMod.queueServerWork(1, () -> this.soundIndex = 0);
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scale 1.0 keeps the inherited dimensions unchanged.
		return super.m_6972_(pose).m_20388_(1.0F);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// The speed value set here is what m_7023_ reads for its custom movement.
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 15);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 20);
		builder = builder.m_22268_(Attributes.f_22278_, 1000);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Idle loops only when not moving and limb swing is within ±0.15; otherwise walk
			// loops.
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.sha15e.idlee"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.sha15.walk"));
		}
		// Stops while a procedure clip is set, leaving the model to the procedure controller.
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// Plays when a clip is set and the controller has stopped, or when the clip name differs
		// from prevAnim; setting "attack" after "empty" resets and starts it.
		if (!this.animationprocedure.equals("empty")
				&& event.getController().getAnimationState() == AnimationController.State.STOPPED
				|| (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// Once the clip finishes, the name returns to "empty", handing control back to
			// movementPredicate.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Counts death ticks; on the first one the entity is removed with reason KILLED and
		// m_21226_ runs, so no death animation delay occurs.
		++this.f_20919_;
		if (this.f_20919_ == 1) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Two controllers with 4-tick transitions: "movement" for idle and walk, "procedure" for
		// named one-shot clips.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

}
