/*
 * Defines a giant mob that does not despawn and whose server-side behaviour is a timer-driven
 * state machine. Each server tick, func_70636_d clears two leaf block types around its box and
 * calls customSirenTickLogic. That method finds the nearest player within a 100-block cube,
 * advances the discard, despawn, state and sound timers, steers the navigator for the current
 * state, and spawns minions when an ambush begins. Every state and timer field is written to NBT
 * and read back, so a reload resumes mid-state. Animation uses two GeckoLib controllers: one
 * chooses walk or idle from movement, the other plays the name stored in the synced ANIMATION
 * parameter.
 */
package net.mcreator.sirenheadthesirensattacker.entity;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathFinder;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateClimber;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.WalkNodeProcessor;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class SirenHeadEntity extends EntityMob implements IAnimatable {

    public static final DataParameter<Boolean> SHOOT = EntityDataManager.func_187226_a(SirenHeadEntity.class,
            DataSerializers.field_187198_h);
    /**
     * Holds a GeckoLib animation name for procedurePredicate. The default "empty", or "undefined",
     * stops that controller, and any other value is played once.
     */
    public static final DataParameter<String> ANIMATION = EntityDataManager.func_187226_a(SirenHeadEntity.class,
            DataSerializers.field_187194_d);
    /**
     * Registered with the default "shtsae" in func_70088_a and saved under the "Texture" key.
     */
    public static final DataParameter<String> TEXTURE = EntityDataManager.func_187226_a(SirenHeadEntity.class,
            DataSerializers.field_187194_d);

    private final AnimationFactory factory = new AnimationFactory(this);
    String prevAnim = "empty";
    /**
     * Caches the last movement animation so the controller is reset only when the choice changes.
     * It starts as "empty", which matches neither animation name, so the first predicate call
     * always sets one.
     */
    String prevMoveAnim = "empty";

    // --- DISCARD LOGIC VARIABLES ---
    private int noTargetTicks = 0;
    /**
     * Counts consecutive ticks with the nearest player within 20 of this entity, while
     * noTargetTicks counts ticks without one. Each resets the other, and both freeze while a
     * discard countdown runs.
     */
    private int targetTicks = 0;

    // --- SIREN HEAD NPC LOGIC VARIABLES ---
    private static final int STATE_IDLE = 0;
    /**
     * States are plain ints and saved as "CurrentState". A value outside 0 to 5 matches no case in
     * either switch and gets the default cooldown of 999.
     */
    private static final int STATE_ORBIT = 1;
    private static final int STATE_LURK = 2;
    private static final int STATE_CREEP = 3;
    private static final int STATE_STALK_FAST = 4;
    private static final int STATE_AMBUSH = 5;

    /**
     * Minimum ticks between re-path calls, compared with navCooldown, which grows by one each live
     * tick. For example, CREEP re-paths every 80 ticks. LURK's 999 is longer than its longest stay
     * of 399 ticks.
     */
    private static final int NAV_COOLDOWN_ORBIT = 120;
    private static final int NAV_COOLDOWN_LURK = 999;
    private static final int NAV_COOLDOWN_CREEP = 80;
    private static final int NAV_COOLDOWN_STALK_FAST = 60;
    private static final int NAV_COOLDOWN_AMBUSH = 20;

    private int currentState = STATE_IDLE;
    /**
     * Ticks since the last setSirenState call. Each state compares it with currentDuration to
     * decide when to leave.
     */
    private int stateTimer = 0;
    private int navCooldown = 0;
    /**
     * Zero means the current state has not rolled its length yet. Each state rolls on its first
     * tick and sets this back to 0 before changing state, so the next state rolls its own.
     */
    private int currentDuration = 0;
    /**
     * Either 1.0 or -1.0 once ORBIT has rolled. A stored 0.0 is treated as 1.0 when flanking.
     */
    private double orbitDirection = 1.0;
    private double orbitAngle = 0.0;
    /**
     * 0 means no minions are pending, and 1 to 6 selects a row of the table in spawnCustomMinions.
     */
    private int minionType = 0;
    private int globalSoundTimer = 0;
    /**
     * 0 means no sound is queued. Values 1 to 22 pick the sound played by playCustomSound.
     */
    private int soundIndex = 0;
    private boolean isCatchingUp = false;
    private int discardTimer = -1; // -1 means timer inactive

    public SirenHeadEntity(World worldIn) {
        super(worldIn);
        // GIANT SIZE OVERRIDES
        this.func_70105_a(1.5F, 20.5F);
        this.field_70728_aV = 0; // No XP

        this.field_70138_W = 128.0F;
        this.func_110163_bv();
        this.func_184644_a(PathNodeType.WATER, 0.0F);
    }

    // Climb-enabled Navigator
    protected PathNavigate func_175447_b(World worldIn) {
        // The navigator's path finder is rebuilt around a fresh WalkNodeProcessor with two flags
        // set, replacing the one PathNavigateClimber would create.
        PathNavigateClimber nav = new PathNavigateClimber(this, worldIn) {
            protected PathFinder func_179679_a() {
                // The processor is stored in field_179695_a before the PathFinder is built, so the
                // field and the PathFinder share the same instance.
                this.field_179695_a = new WalkNodeProcessor();
                this.field_179695_a.func_186317_a(false);
                this.field_179695_a.func_186316_c(true);
                return new PathFinder(this.field_179695_a);
            }
        };
        nav.func_179693_d(true);
        return nav;
    }

    // Disable Despawning
    @Override
    protected boolean func_70692_ba() {
        return false;
    }

    @Override
    public int func_82143_as() {
        return 64;
    }

    @Override
    public float func_189749_co() {
        return 1.0F;
    }

    @Override
    protected void func_110147_ax() {
        // super runs first so the attributes it sets up exist before their base values are
        // overwritten below.
        super.func_110147_ax();
        // Base movement speed (acts as FAST)
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0);
        func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0); // No Armor
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0); // No Attack Damage

        // Long follow range, immune to knockback
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(200.0);
        func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1000.0);
    }

    @Override
    protected void func_184651_r() {
        // Only these two entries are registered. All chasing, flanking and standing still comes
        // from the navigator calls in customSirenTickLogic.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // These defaults are what getTexture and getSyncedAnimation return until a setter or
        // func_70037_a replaces them.
        this.field_70180_af.func_187214_a(SHOOT, false);
        this.field_70180_af.func_187214_a(ANIMATION, "empty");
        this.field_70180_af.func_187214_a(TEXTURE, "shtsae");
    }

    public void setTexture(String texture) {
        this.field_70180_af.func_187227_b(TEXTURE, texture);
    }

    public String getTexture() {
        return this.field_70180_af.func_187225_a(TEXTURE);
    }

    public void setAnimation(String animation) {
        this.field_70180_af.func_187227_b(ANIMATION, animation);
    }

    public String getSyncedAnimation() {
        return this.field_70180_af.func_187225_a(ANIMATION);
    }

    // --- DEATH LOGIC ---
    @Override
    protected void func_70609_aI() {
        // The counter grows on every call, but only the call that makes it 1 acts, so at most one
        // pursuit entity is spawned per death.
        this.field_70725_aQ++;
        if (this.field_70725_aQ == 1) {
            if (!this.field_70170_p.field_72995_K) {
                // Spawns the pursuit entity ONLY on server
                SirenHeadPursuitEntity pursuit = new SirenHeadPursuitEntity(this.field_70170_p);
                pursuit.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        this.field_70177_z, this.field_70125_A);

                if (this.func_70638_az() != null) {
                    // The pursuit entity inherits the current target, if there is one, so a chase
                    // continues after the swap.
                    pursuit.func_70624_b(this.func_70638_az());
                }
                this.field_70170_p.func_72838_d(pursuit);
            }
            // Removal runs on both sides. Only the spawn above is limited to the server.
            this.func_70106_y(); // Removes this entity
        }
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        if (this.field_70123_F) {
            this.field_70181_x = 0.4;
            this.field_70143_R = 0.0F;
        }

        if (!this.field_70170_p.field_72995_K) {
            // Destroy Leaves
            AxisAlignedBB box = this.func_174813_aQ().func_186662_g(1.4);
            int minX = MathHelper.func_76128_c(box.field_72340_a);
            int minY = MathHelper.func_76128_c(box.field_72338_b);
            int minZ = MathHelper.func_76128_c(box.field_72339_c);
            int maxX = MathHelper.func_76128_c(box.field_72336_d);
            int maxY = MathHelper.func_76128_c(box.field_72337_e);
            int maxZ = MathHelper.func_76128_c(box.field_72334_f);

            for (int x = minX; x <= maxX; x++) {
                for (int y = minY; y <= maxY; y++) {
                    for (int z = minZ; z <= maxZ; z++) {
                        BlockPos pos = new BlockPos(x, y, z);
                        Block block = this.field_70170_p.func_180495_p(pos).func_177230_c();
                        // Only these two block types are removed. Every other block in the box is
                        // left untouched.
                        if (block == Blocks.field_150362_t || block == Blocks.field_150361_u) {
                            this.field_70170_p.func_175698_g(pos);
                        }
                    }
                }
            }
            // customSirenTickLogic is called only from here, inside the server branch.
            customSirenTickLogic();
        }
    }

    private void customSirenTickLogic() {
        // A cube 200 blocks on a side, centred on the entity. Players outside it are ignored
        // entirely.
        AxisAlignedBB searchBox = new AxisAlignedBB(
                this.field_70165_t - 100.0, this.field_70163_u - 100.0, this.field_70161_v - 100.0,
                this.field_70165_t + 100.0, this.field_70163_u + 100.0, this.field_70161_v + 100.0
        );
        java.util.List<net.minecraft.entity.player.EntityPlayer> nearbyPlayers = this.field_70170_p.func_72872_a(net.minecraft.entity.player.EntityPlayer.class, searchBox);
        net.minecraft.entity.player.EntityPlayer nearestPlayer = null;
        double closestDist = Double.MAX_VALUE;
        // Keeps the player with the smallest func_70068_e value, and the first one on ties. An
        // empty list leaves nearestPlayer null, which skips movement and minions, but the timers
        // still run.
        for (net.minecraft.entity.player.EntityPlayer p : nearbyPlayers) {
            double d = this.func_70068_e(p);
            if (d < closestDist) {
                closestDist = d;
                nearestPlayer = p;
            }
        }

        if (discardTimer == -1) {
            boolean hasTarget = (nearestPlayer != null && this.func_70032_d(nearestPlayer) <= 20.0);
            if (!hasTarget) {
                this.noTargetTicks++;
                this.targetTicks = 0;
            } else {
                this.targetTicks++;
                this.noTargetTicks = 0;
            }
            // For example, a player who stays within 20 for 10 straight ticks triggers the spawn
            // procedure once. The discard countdown then starts, and the counting above stops
            // until the entity is gone.
            if (this.targetTicks >= 10) {
                if (!this.field_70170_p.field_72995_K) {
                    net.mcreator.sirenheadthesirensattacker.procedures.PursuitOrCrawlerSpawnProcedure.execute(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
                }
                this.targetTicks = 0;
                discardTimer = 10;
            }
        }

        // The tick that sets 10 also takes it to 9 here. Nine more ticks reach 0, and the next
        // tick removes the entity and sets -1, about 10 ticks after the trigger.
        if (discardTimer > 0) {
            discardTimer--;
        } else if (discardTimer == 0) {
            if (!this.field_70170_p.field_72995_K) {
                this.func_70106_y();
            }
            discardTimer = -1;
        }

        // If stuck inside blocks, move up to the surface
        if (this.func_70089_S() && this.field_70170_p.func_184143_b(this.func_174813_aQ())) {
            // The column top is looked up at this x and z. The entity is moved only when that top
            // is above its current y, so it is never pushed down.
            net.minecraft.util.math.BlockPos topPos = this.field_70170_p.func_175645_m(new net.minecraft.util.math.BlockPos(this.field_70165_t, 0, this.field_70161_v));
            if (topPos.func_177956_o() > this.field_70163_u) this.func_70634_a(this.field_70165_t, topPos.func_177956_o() + 1.0, this.field_70161_v);
        }

        // The state, navigation and sound timers advance only while func_70089_S() holds, so the
        // state machine pauses otherwise.
        if (this.func_70089_S()) {
            globalSoundTimer++;
            stateTimer++;
            navCooldown++;
        }

        // STATE MACHINE
        switch (currentState) {
            case STATE_IDLE:
                // IDLE is only the starting state, since no transition leads back to it. It waits
                // at least 300 ticks and then needs a player in range.
                if (stateTimer >= 300 && nearestPlayer != null) setSirenState(STATE_ORBIT);
                break;
            case STATE_ORBIT:
                // An orbit lasts 400 to 799 ticks and picks a random side to circle.
                if (currentDuration == 0) { currentDuration = this.field_70146_Z.nextInt(400) + 400; orbitDirection = this.field_70146_Z.nextBoolean() ? 1.0 : -1.0; }
                // Half the time the entity lurks. Otherwise it re-enters ORBIT, which resets
                // stateTimer and, with currentDuration at 0, rolls a new length and side.
                if (stateTimer >= currentDuration) { currentDuration = 0; setSirenState(this.field_70146_Z.nextInt(2) == 0 ? STATE_LURK : STATE_ORBIT); }
                break;
            case STATE_LURK:
                if (currentDuration == 0) currentDuration = this.field_70146_Z.nextInt(200) + 200;
                if (stateTimer >= currentDuration) {
                    currentDuration = 0;
                    // Rolls 0 to 3 (4 in 10) go to CREEP, 4 to 6 (3 in 10) to STALK_FAST, and 7 to
                    // 9 (3 in 10) back to ORBIT.
                    int roll = this.field_70146_Z.nextInt(10);
                    if (roll <= 3) setSirenState(STATE_CREEP);
                    else if (roll <= 6) setSirenState(STATE_STALK_FAST);
                    else setSirenState(STATE_ORBIT);
                }
                break;
            case STATE_CREEP:
                // stateTimer is 0 right after setSirenState and reaches 1 on the next tick, so
                // this effect, 600 ticks at amplifier 1, is applied once per CREEP entry.
                if (stateTimer == 1) this.func_70690_d(new net.minecraft.potion.PotionEffect(net.minecraft.init.MobEffects.field_76441_p, 600, 1));
                if (currentDuration == 0) currentDuration = this.field_70146_Z.nextInt(200) + 300;
                // CREEP lasts 300 to 499 ticks. Rolls 0 to 2 (3 in 5) return to LURK, and 3 or 4
                // lead to AMBUSH.
                if (stateTimer >= currentDuration) { currentDuration = 0; setSirenState(this.field_70146_Z.nextInt(5) <= 2 ? STATE_LURK : STATE_AMBUSH); }
                break;
            case STATE_STALK_FAST:
                if (currentDuration == 0) currentDuration = this.field_70146_Z.nextInt(200) + 200;
                if (stateTimer >= currentDuration) { currentDuration = 0; setSirenState(STATE_AMBUSH); }
                break;
            case STATE_AMBUSH:
                // Ambush lasts 200 to 299 ticks. The minion type rolled here, 1 to 6, is consumed
                // by spawnCustomMinions later in the same tick.
                if (currentDuration == 0) { currentDuration = this.field_70146_Z.nextInt(100) + 200; minionType = this.field_70146_Z.nextInt(6) + 1; }
                if (stateTimer >= currentDuration) { currentDuration = 0; setSirenState(STATE_ORBIT); }
                break;
        }

        // MOVEMENT EXECUTION
        if (nearestPlayer != null) {
            double px = nearestPlayer.field_70165_t; double py = nearestPlayer.field_70163_u; double pz = nearestPlayer.field_70161_v;
            double distanceToPlayer = this.func_70032_d(nearestPlayer);
            // The angle in radians from this entity to the player in the x-z plane, which the
            // flank and creep targets use.
            double angleToPlayer = Math.atan2(pz - this.field_70161_v, px - this.field_70165_t);
            // Hysteresis: catch-up starts beyond 85 blocks and stops only at 60 or less. In
            // between, the previous mode is kept, so the entity does not flip every tick at one
            // boundary.
            // When catch-up ends, navCooldown is set to 999 as on a state change, so the state's own
            // move (LURK's stop included) replaces the catch-up path at once.
            if (distanceToPlayer > 85.0) isCatchingUp = true; else if (distanceToPlayer <= 60.0 && isCatchingUp) { isCatchingUp = false; navCooldown = 999; }

            if (isCatchingUp) {
                // While catching up, the entity re-paths straight at the player every 20 ticks at
                // speed 1.5, whatever the state. The state timers keep running meanwhile.
                if (navCooldown >= 20) { navCooldown = 0; this.func_70661_as().func_75492_a(px, py, pz, 1.5); }
            } else {
                int requiredCooldown = getSirenNavCooldown(currentState);
                // setSirenState sets navCooldown to 999, which meets every required cooldown, so
                // the first tick of a new state issues its move at once. LURK's 999 means it
                // clears its path only on entry (or when catch-up ends) and not again within its
                // 200 to 399 ticks.
                if (navCooldown >= requiredCooldown) {
                    navCooldown = 0;
                    switch (currentState) {
                        case STATE_ORBIT:
                            double dir = orbitDirection == 0.0 ? 1.0 : orbitDirection;
                            // The target lies a quarter turn off the line to the player. For
                            // example, with the player due east (angle 0) and a direction of 1,
                            // the flank angle is π/2.
                            double flankAngle = angleToPlayer + ((Math.PI / 2.0) * dir);
                            // Distances are 20 to 29 and are measured from the entity's own
                            // position, not the player's. The target y is the player's.
                            double flankDist = this.field_70146_Z.nextInt(10) + 20;
                            double targetX = this.field_70165_t + Math.cos(flankAngle) * flankDist;
                            double targetZ = this.field_70161_v + Math.sin(flankAngle) * flankDist;
                            this.func_70661_as().func_75492_a(targetX, py, targetZ, 0.7);
                            break;
                        case STATE_LURK:
                            this.func_70661_as().func_75499_g(); // Stand still
                            break;
                        case STATE_CREEP:
                            double creepDist = Math.sqrt((px - this.field_70165_t) * (px - this.field_70165_t) + (pz - this.field_70161_v) * (pz - this.field_70161_v));
                            // Uses horizontal distance only. Beyond 28, the entity heads for a
                            // point 22 short of the player. For example, from (0,0) toward a
                            // player at (50,0) with zero wobble, it aims for (28,0).
                            if (creepDist > 28.0) {
                                // The wobble is -20 to 19 degrees, so repeated creeps approach
                                // from slightly different angles.
                                double wobble = Math.toRadians(this.field_70146_Z.nextInt(40) - 20);
                                double finalAngle = angleToPlayer + wobble;
                                double stopX = px - Math.cos(finalAngle) * 22.0;
                                double stopZ = pz - Math.sin(finalAngle) * 22.0;
                                this.func_70661_as().func_75492_a(stopX, py, stopZ, 0.6);
                            } else { this.func_70661_as().func_75499_g(); }
                            break;
                        case STATE_STALK_FAST:
                            // Each offset is -15 to 14, so the goal is a random point near the
                            // player, not the player's exact position.
                            double sfOffsetX = this.field_70146_Z.nextInt(30) - 15;
                            double sfOffsetZ = this.field_70146_Z.nextInt(30) - 15;
                            this.func_70661_as().func_75492_a(px + sfOffsetX, py, pz + sfOffsetZ, 0.8);
                            break;
                        case STATE_AMBUSH:
                            this.func_70661_as().func_75492_a(px, py, pz, 1.0);
                            break;
                    }
                }
            }
        }

        // Called every tick. It returns at once unless an ambush has set minionType.
        spawnCustomMinions(nearestPlayer);

        // Sound Logic
        if (globalSoundTimer >= 1500) { soundIndex = this.field_70146_Z.nextInt(22) + 1; globalSoundTimer = 0; }
        playCustomSound();

        // DESPAWN TIMER
        if (noTargetTicks >= 9000 && !this.field_70170_p.field_72995_K) this.func_70106_y();
    }

    /**
     * Leaves currentDuration alone. Every caller has it at 0 first, so the new state rolls its own
     * length.
     */
    private void setSirenState(int newState) { currentState = newState; stateTimer = 0; navCooldown = 999; }
    private int getSirenNavCooldown(int state) {
        switch (state) {
            case STATE_ORBIT: return NAV_COOLDOWN_ORBIT;
            case STATE_LURK: return NAV_COOLDOWN_LURK;
            case STATE_CREEP: return NAV_COOLDOWN_CREEP;
            case STATE_STALK_FAST: return NAV_COOLDOWN_STALK_FAST;
            case STATE_AMBUSH: return NAV_COOLDOWN_AMBUSH;
            // Used for IDLE and any unknown state. IDLE has no movement case, so it never moves on
            // its own.
            default: return 999;
        }
    }

    private void spawnCustomMinions(net.minecraft.entity.player.EntityPlayer target) {
        // With no target, this returns before the reset at the end. A pending minion type then
        // stays set and spawns its batch when a player is next found.
        if (minionType == 0 || target == null) return;
        String[] selectedTypes;
        switch (minionType) {
            case 1: selectedTypes = new String[]{"minecraft:zombie"}; break;
            case 2: selectedTypes = new String[]{"minecraft:skeleton"}; break;
            case 3: selectedTypes = new String[]{"minecraft:spider"}; break;
            case 4: selectedTypes = new String[]{"minecraft:creeper"}; break;
            // The only two-type row, so it spawns 10 mobs instead of 5.
            case 5: selectedTypes = new String[]{"minecraft:spider", "minecraft:skeleton"}; break;
            case 6: selectedTypes = new String[]{"minecraft:cave_spider"}; break;
            default: minionType = 0; return;
        }

        if (!this.field_70170_p.field_72995_K && this.field_70170_p instanceof net.minecraft.world.WorldServer) {
            for (String typeName : selectedTypes) {
                // Five per type, each at a random offset of -15 to 14 in x and z around the target
                // and 3 blocks above it.
                for (int i = 0; i < 5; i++) {
                    double spawnX = target.field_70165_t + (this.field_70146_Z.nextInt(30) - 15);
                    double spawnY = target.field_70163_u + 3.0;
                    double spawnZ = target.field_70161_v + (this.field_70146_Z.nextInt(30) - 15);

                    net.minecraftforge.fml.common.registry.EntityEntry entry = net.minecraftforge.fml.common.registry.ForgeRegistries.ENTITIES.getValue(new net.minecraft.util.ResourceLocation(typeName));
                    // Names missing from the registry, or entries that fail to create an instance,
                    // are skipped without error.
                    if (entry != null) {
                        net.minecraft.entity.Entity minion = entry.newInstance(this.field_70170_p);
                        if (minion != null) {
                            minion.func_70012_b(spawnX, spawnY, spawnZ, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
                            if (minion instanceof net.minecraft.entity.EntityLiving) ((net.minecraft.entity.EntityLiving) minion).func_180482_a(this.field_70170_p.func_175649_E(new BlockPos(minion)), null);
                            this.field_70170_p.func_72838_d(minion);
                        }
                    }
                }
            }
        }
        // Reset on both sides and whether or not anything spawned, so each rolled type produces at
        // most one batch.
        minionType = 0;
    }

    private void playCustomSound() {
        if (soundIndex < 1 || soundIndex > 22) return;
        // For example, a soundIndex of 7 looks up "siren_head_the_sirens_attacker:a7".
        String soundName = "siren_head_the_sirens_attacker:a" + soundIndex;
        net.minecraft.util.SoundEvent sound = net.minecraftforge.fml.common.registry.ForgeRegistries.SOUND_EVENTS.getValue(new net.minecraft.util.ResourceLocation(soundName));
        // Played at volume 15. If the name is not registered, nothing plays, but the index is
        // still cleared below.
        if (sound != null) this.func_184185_a(sound, 15.0F, 1.0F);
        soundIndex = 0;
    }

    @Override
    protected void func_180429_a(BlockPos pos, Block blockIn) {
        // Ignores pos and blockIn and always uses the same registered sound at volume 2.
        net.minecraft.util.SoundEvent soundEvent = net.minecraftforge.fml.common.registry.ForgeRegistries.SOUND_EVENTS.getValue(new net.minecraft.util.ResourceLocation("siren_head_the_sirens_attacker:sts"));
        if (soundEvent != null) this.func_184185_a(soundEvent, 2.0F, 1.0F);
    }

    @Override
    protected net.minecraft.util.SoundEvent func_184601_bQ(net.minecraft.util.DamageSource damageSource) {
        // Looked up by name in the Forge registry on every call instead of being cached.
        return net.minecraftforge.fml.common.registry.ForgeRegistries.SOUND_EVENTS.getValue(new net.minecraft.util.ResourceLocation("entity.generic.hurt"));
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return net.minecraftforge.fml.common.registry.ForgeRegistries.SOUND_EVENTS.getValue(new net.minecraft.util.ResourceLocation("entity.generic.death"));
    }

    // --- IMMUNITIES ---
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Immune to: In Fire, On Fire, Fall, Cactus, Drowning, Lightning, Explosion, Falling Block and Wither
        if (source == DamageSource.field_76372_a) return false; // In Fire
        if (source == DamageSource.field_76370_b) return false; // On Fire
        if (source == DamageSource.field_76379_h) return false; // Fall
        if (source == DamageSource.field_76367_g || source == DamageSource.field_76369_e) return false; // Cactus & Drowning
        if (source == DamageSource.field_180137_b) return false; // Lightning
        // This check covers every source flagged this way. The other checks compare by reference
        // to the DamageSource constants, so only those exact instances are blocked.
        if (source.func_94541_c()) return false; // Explosion
        if (source == DamageSource.field_82729_p) return false; // Falling Block
        if (source == DamageSource.field_82727_n) return false; // Wither

        // Every source not blocked above takes the normal damage path.
        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // Each key written here must match the key read in func_70037_a, or that value falls back
        // to its default on load.
        compound.func_74778_a("Texture", this.getTexture());
        compound.func_74778_a("AnimationSyn", this.getSyncedAnimation());
        compound.func_74768_a("NoTargetTicks", this.noTargetTicks);
        compound.func_74768_a("TargetTicks", this.targetTicks);
        compound.func_74768_a("CurrentState", this.currentState);
        compound.func_74768_a("StateTimer", this.stateTimer);
        compound.func_74768_a("NavCooldown", this.navCooldown);
        compound.func_74768_a("CurrentDuration", this.currentDuration);
        compound.func_74780_a("OrbitDirection", this.orbitDirection);
        compound.func_74780_a("OrbitAngle", this.orbitAngle);
        compound.func_74768_a("MinionType", this.minionType);
        compound.func_74768_a("GlobalSoundTimer", this.globalSoundTimer);
        compound.func_74768_a("SoundIndex", this.soundIndex);
        compound.func_74757_a("IsCatchingUp", this.isCatchingUp);
        compound.func_74768_a("DiscardTimer", this.discardTimer);
    }

    @Override
    public void func_70037_a(@Nonnull NBTTagCompound compound) {
        super.func_70037_a(compound);
        // The string keys are guarded so the defaults from func_70088_a stay in place when a key
        // is absent.
        if (compound.func_74764_b("Texture")) this.setTexture(compound.func_74779_i("Texture"));
        if (compound.func_74764_b("AnimationSyn")) this.setAnimation(compound.func_74779_i("AnimationSyn"));
        // Missing int and boolean keys read as 0 and false. An old tag therefore starts in IDLE
        // with every timer at zero.
        this.noTargetTicks = compound.func_74762_e("NoTargetTicks");
        this.targetTicks = compound.func_74762_e("TargetTicks");
        this.currentState = compound.func_74762_e("CurrentState");
        this.stateTimer = compound.func_74762_e("StateTimer");
        this.navCooldown = compound.func_74762_e("NavCooldown");
        this.currentDuration = compound.func_74762_e("CurrentDuration");
        // A missing key reads as 0.0, which the orbit code treats as 1.0.
        this.orbitDirection = compound.func_74769_h("OrbitDirection");
        this.orbitAngle = compound.func_74769_h("OrbitAngle");
        this.minionType = compound.func_74762_e("MinionType");
        this.globalSoundTimer = compound.func_74762_e("GlobalSoundTimer");
        this.soundIndex = compound.func_74762_e("SoundIndex");
        this.isCatchingUp = compound.func_74767_n("IsCatchingUp");
        // Defaults to -1 explicitly, because a missing key read as 0 would remove the entity on
        // the next server tick.
        this.discardTimer = compound.func_74764_b("DiscardTimer") ? compound.func_74762_e("DiscardTimer") : -1;
    }

    private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
        // The limb-swing check also counts the entity as moving when the event does not report
        // movement but its legs are still swinging past 0.05.
        boolean isMoving = event.isMoving() || event.getLimbSwingAmount() > 0.05F;
        String targetAnim = isMoving ? "animation.sha15.walk" : "animation.sha15e.idlee";
        // Setting the animation only on change avoids restarting the looping walk or idle clip on
        // every call.
        if (!targetAnim.equals(prevMoveAnim)) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation(targetAnim, true));
            prevMoveAnim = targetAnim;
            System.out.println("DEBUG: ANIMATION START: " + targetAnim);
        }
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
        String currentAnim = getSyncedAnimation();
        // The placeholder names stop this controller, so only the movement controller drives the
        // model.
        if (currentAnim.equals("empty") || currentAnim.equals("undefined")) return PlayState.STOP;
        // Re-set on every call as a non-looping clip from whatever name is currently synced, so a
        // change to ANIMATION takes effect on the next frame.
        event.getController().setAnimation(new AnimationBuilder().addAnimation(currentAnim, false));
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        // Both controllers run side by side, each with a 4-tick transition.
        data.addAnimationController(new AnimationController(this, "movement", 4, this::movementPredicate));
        data.addAnimationController(new AnimationController(this, "procedure", 4, this::procedurePredicate));
    }

    /**
     * Returns the single factory created with this entity.
     */
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
