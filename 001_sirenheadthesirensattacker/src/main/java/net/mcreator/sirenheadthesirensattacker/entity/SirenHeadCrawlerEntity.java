/*
 * A very tall hostile mob that climbs walls, clears rock, wood and leaves out of its way, and
 * removes itself after a fixed number of ticks, with its model animated through GeckoLib. Server
 * ticks run the timed commands and the block clearing. setAnimation broadcasts a clip name and
 * stores it in animationprocedure, and the two animation controllers read that field to choose
 * between the crawl or death loop and a one-shot clip. Its age and texture key are saved, so its
 * lifetime carries across reloads.
 */
package net.mcreator.sirenheadthesirensattacker.entity;

import javax.annotation.Nonnull;

import net.mcreator.sirenheadthesirensattacker.SirenHeadMod;
import net.mcreator.sirenheadthesirensattacker.network.AnimationPacket;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class SirenHeadCrawlerEntity extends EntityMob implements IAnimatable {

    /**
     * Keys are created against this class with the string serializer; their starting values are
     * set in the data-init override.
     */
    public static final DataParameter<String> ANIMATION =
            EntityDataManager.func_187226_a(SirenHeadCrawlerEntity.class, DataSerializers.field_187194_d);
    public static final DataParameter<String> TEXTURE =
            EntityDataManager.func_187226_a(SirenHeadCrawlerEntity.class, DataSerializers.field_187194_d);

    private final AnimationFactory factory = new AnimationFactory(this);
    /**
     * Name of the one-shot clip requested through setAnimation; "empty" means none, which hands
     * the model back to the crawl and death controller.
     */
    public String animationprocedure = "empty";
    /**
     * Last clip the procedure controller started, so the same name is not restarted every frame.
     */
    String prevAnim = "empty";
    private String animation = "empty";

    public SirenHeadCrawlerEntity(World worldIn) {
        super(worldIn);
        // Hitbox is 1.5 wide and 15.5 tall; a step height of 128 lets it walk up any ledge up to
        // that height, persistence keeps it from despawning, and a water path cost of zero means
        // routes through water carry no penalty.
        func_70105_a(1.5f, 15.5f);
        field_70728_aV = 10000;
        field_70138_W = 128f;
        func_110163_bv();
        func_184644_a(PathNodeType.WATER, 0.0F);
    }

    @Override
    protected PathNavigate func_175447_b(World worldIn) {
        // A climber navigator whose path finder uses a walk node processor that will not plan
        // through doors but may swim; storing the processor in the navigator's field lets the swim
        // flag set below reach it.
        PathNavigateClimber nav = new PathNavigateClimber(this, worldIn) {
            @Override
            protected PathFinder func_179679_a() {
                this.field_179695_a = new WalkNodeProcessor();
                this.field_179695_a.func_186317_a(false);
                this.field_179695_a.func_186316_c(true);
                return new PathFinder(this.field_179695_a);
            }
        };
        nav.func_179693_d(true);
        return nav;
    }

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
        return 0.98f;
    }

    // Climbs whenever it bumps into a wall
    @Override
    public boolean func_70617_f_() {
        return this.field_70123_F;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Knockback resistance is clamped by the attribute to at most 1, so 1000 acts as full
        // resistance.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(800.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(128D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1000.0D);
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(0, new EntityAIAttackMelee(this, 1.2D, false) {
            @Override
            protected double func_179512_a(EntityLivingBase entity) {
                return (SirenHeadCrawlerEntity.this.field_70130_N * SirenHeadCrawlerEntity.this.field_70130_N + entity.field_70130_N);
            }
        });
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));

        // Retaliation comes first, then players, villagers and iron golems in that order; the
        // false flag means targets need not be in sight.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillager.class, false));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityIronGolem.class, false));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ANIMATION, "empty");
        this.field_70180_af.func_187214_a(TEXTURE, "shtsae");
    }

    public void setTexture(String texture) {
        this.field_70180_af.func_187227_b(TEXTURE, texture);
    }

    public String getTexture() {
        return this.field_70180_af.func_187225_a(TEXTURE);
    }

    public void setAnimation(String AnimationName) {
        // Only the server broadcasts, sending the entity id and clip name to the clients tracking
        // it; both sides then store the name locally for the animation predicates.
        if (!this.field_70170_p.field_72995_K) {
            SirenHeadMod.PACKET_HANDLER.sendToAllTracking(new AnimationPacket(this.func_145782_y(), AnimationName), this);
        }
        this.animationprocedure = AnimationName;
        this.animation = AnimationName;
    }

    @Override
    protected void func_70609_aI() {
        // Replaces the default death tick: motion is zeroed and collision is turned off each tick,
        // and body and head yaw are copied into their previous values so the model does not swing
        // while it dies.
        ++this.field_70725_aQ;
        this.field_70159_w = 0;
        this.field_70181_x = 0;
        this.field_70179_y = 0;
        this.field_70145_X = true;
        this.field_70760_ar = this.field_70761_aq;
        this.field_70758_at = this.field_70759_as;

        if (this.field_70725_aQ == 1) {
            // Runs once, on the first death tick; the entity is removed at death tick 105, about
            // 5.25 seconds at 20 ticks a second.
            executeCommandQuietly(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, "playsound siren_head_the_sirens_attacker:d hostile @a ~ ~ ~ 9999 1.0 1.0");
        }
        if (this.field_70725_aQ == 105) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_191986_a(float strafe, float vertical, float forward) {
        // While dying it moves by zero, so neither input nor leftover motion shifts the body.
        if (this.field_70725_aQ > 0) {
            this.field_70159_w = 0;
            this.field_70181_x = 0;
            this.field_70179_y = 0;
            this.func_70091_d(MoverType.SELF, 0, 0, 0);
        } else {
            super.func_191986_a(strafe, vertical, forward);
        }
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        // Touching a wall lifts it by 0.4 per tick and clears fall distance, so a climb does not
        // count as a fall.
        if (this.field_70123_F) {
            this.field_70181_x = 0.4;
            this.field_70143_R = 0.0F;
        }

        if (!this.field_70170_p.field_72995_K) {
            // Tick 1 starts the sound and thunder; from tick 1300, 65 seconds at 20 ticks a
            // second, it clears the weather and removes itself.
            if (this.field_70173_aa == 1) {
                executeCommandQuietly(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, "playsound siren_head_the_sirens_attacker:p hostile @a ~ ~ ~ 9999 1.0 1.0");
                executeCommandQuietly(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, "weather thunder");
            }
            if (this.field_70173_aa >= 1300) {
                executeCommandQuietly(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, "weather clear");
                this.func_70106_y();
            }

            // The block directly under the feet; its layer and all below are kept so the mob does
            // not dig itself downward.
            BlockPos standingPos = new BlockPos(
                    MathHelper.func_76128_c(this.field_70165_t),
                    MathHelper.func_76128_c(this.field_70163_u) - 1,
                    MathHelper.func_76128_c(this.field_70161_v)
            );

            // Breaks rock, wood and leaves around it, except the floor it stands on
            AxisAlignedBB box = this.func_174813_aQ().func_186662_g(1.4);
            // Example: standing at x 0.0 and y 64.0, the box grown by 1.4 spans x −2.15 to 2.15
            // and y 62.6 to 80.9, giving columns −3 to 2 and rows 62 to 80; rows 62 and 63 fail
            // the floor check, so only rows 64 to 80 are cleared.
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
                        if (y <= standingPos.func_177956_o()) continue;

                        Block block = this.field_70170_p.func_180495_p(pos).func_177230_c();
                        Material mat = this.field_70170_p.func_180495_p(pos).func_185904_a();

                        // Bedrock counts as rock, so it is skipped before the material test;
                        // matching blocks are set straight to air.
                        if (block == Blocks.field_150357_h) continue;

                        if (mat == Material.field_151576_e || mat == Material.field_151575_d || mat == Material.field_151584_j) {
                            this.field_70170_p.func_175698_g(pos);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource ds) {
        // Looked up from the sound registry by location on each call.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Fire, fall, cactus, drowning, lightning, falling-block and wither damage, and any
        // explosion, return false before the parent runs, so they cause no health loss and no hurt
        // reaction.
        if (source == DamageSource.field_76372_a || source == DamageSource.field_76370_b ||
                source == DamageSource.field_76379_h || source == DamageSource.field_76367_g ||
                source == DamageSource.field_76369_e || source == DamageSource.field_180137_b ||
                source.func_94541_c() || source == DamageSource.field_82729_p ||
                source == DamageSource.field_82727_n) {
            return false;
        }
        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // The texture and the tick count, which times its life, are persisted; the animation
        // string goes back to its default after a reload.
        compound.func_74778_a("Texture", this.getTexture());
        compound.func_74768_a("TicksExisted", this.field_70173_aa);
    }

    @Override
    public void func_70037_a(@Nonnull NBTTagCompound compound) {
        super.func_70037_a(compound);
        // Texture is restored only when it was saved, so older data keeps the default; a missing
        // tick count reads as 0, so the next tick counts 1 and reruns the start sound and thunder.
        if (compound.func_74764_b("Texture")) {
            this.setTexture(compound.func_74779_i("Texture"));
        }
        this.field_70173_aa = compound.func_74762_e("TicksExisted");
    }

    private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
        // Plays the death clip once while dead and otherwise loops the crawl; while a one-shot
        // clip is requested this controller stops, so the procedure controller alone drives the
        // model.
        if ((this.animationprocedure).equals("empty")) {
            if (!this.func_70089_S()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.sha15.die", false));
                return PlayState.CONTINUE;
            }
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.shtsaeae.cw", true));
        } else {
            return PlayState.STOP;
        }
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
        // A newly named clip is started once from its beginning by reloading the controller;
        // resetting prevAnim on "empty" lets the same name play again later.
        if (!(animationprocedure).equals("empty") && !animationprocedure.equals(prevAnim)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation(this.animationprocedure, false));
            prevAnim = this.animationprocedure;
            return PlayState.CONTINUE;
        }
        if ((this.animationprocedure).equals("empty")) {
            prevAnim = "empty";
            return PlayState.STOP;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "movementp", 4, this::movementPredicate));
        data.addAnimationController(new AnimationController(this, "procedurep", 4, this::procedurePredicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    private void executeCommandQuietly(World world, double x, double y, double z, String command) {
        // Commands run only on the server, with this entity as sender, so ~ ~ ~ in each command
        // resolves to its position.
        if (!world.field_72995_K && world.func_73046_m() != null) {
            world.func_73046_m().func_71187_D().func_71556_a(this, command);
        }
    }
}
