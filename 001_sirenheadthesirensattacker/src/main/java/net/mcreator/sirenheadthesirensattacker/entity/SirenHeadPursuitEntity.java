/*
 * Defines a mob, driven by tick counters and GeckoLib animations, that hunts players, villagers
 * and iron golems for a limited span. On its first server tick it plays one of two sounds picked
 * at random and sets thunder. From tick 1300 on it clears the weather and removes itself. Every
 * server tick it also deletes the blocks it treats as leaves around its box and runs
 * SirenHeadPursuitOnEntityTickUpdateProcedure. setAnimation writes animationprocedure, which the
 * two animation controllers read, and on the server it also sends an AnimationPacket to tracking
 * clients. The texture lives in a synced data parameter and is saved to NBT together with the tick
 * count.
 */
package net.mcreator.sirenheadthesirensattacker.entity;

import javax.annotation.Nonnull;

import net.mcreator.sirenheadthesirensattacker.SirenHeadMod;
import net.mcreator.sirenheadthesirensattacker.network.AnimationPacket;
import net.mcreator.sirenheadthesirensattacker.procedures.SirenHeadPursuitOnEntityTickUpdateProcedure;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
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

public class SirenHeadPursuitEntity extends EntityMob implements IAnimatable {
    private final AnimationFactory factory = new AnimationFactory(this);

    /**
     * Synced entry registered with default false in func_70088_a; nothing in this class reads or
     * writes it after that.
     */
    public static final DataParameter<Boolean> SHOOT = EntityDataManager.func_187226_a(SirenHeadPursuitEntity.class,
            DataSerializers.field_187198_h);
    public static final DataParameter<String> ANIMATION = EntityDataManager
            .func_187226_a(SirenHeadPursuitEntity.class, DataSerializers.field_187194_d);
    public static final DataParameter<String> TEXTURE = EntityDataManager
            .func_187226_a(SirenHeadPursuitEntity.class, DataSerializers.field_187194_d);

    /**
     * Name of the one-shot clip to play; the value "empty" means none, and then the movement
     * controller runs the pursuit and death clips.
     */
    public String animationprocedure = "empty";
    /**
     * Last clip handed to the procedure controller, so a name is started only once until
     * animationprocedure goes back to "empty".
     */
    String prevAnim = "empty";

    public SirenHeadPursuitEntity(World worldIn) {
        super(worldIn);
        func_70105_a(1.5F, 20.5F);
        field_70728_aV = 10000;
        field_70138_W = 128.0F;
        func_110163_bv();
        // Gives WATER path nodes a cost of 0.0F, the cost figure that func_184644_a sets for that
        // node type.
        func_184644_a(PathNodeType.WATER, 0.0F);
    }

    private String animation = "empty";

    /**
     * Builds a PathNavigateClimber whose path finder uses a fresh WalkNodeProcessor; the processor
     * is stored in field_179695_a before the PathFinder wraps it, so the navigator and the finder
     * share the same instance.
     */
    protected PathNavigate func_175447_b(World worldIn) {
        PathNavigateClimber nav = new PathNavigateClimber(this, worldIn) {
            @Override
            protected PathFinder func_179679_a() {
                field_179695_a = (new WalkNodeProcessor());
                field_179695_a.func_186317_a(false);
                field_179695_a.func_186316_c(true);
                return new PathFinder(field_179695_a);
            }
        };
        nav.func_179693_d(true);
        return nav;
    }

    protected boolean func_70692_ba() {
        return false;
    }

    @Override
    public int func_82143_as() {
        return 64;
    }

    @Override
    public float func_189749_co() {
        return 0.98F;
    }

    @Override
    public boolean func_70617_f_() {
        return this.field_70123_F;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(800); // Max health
        func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D); // Attack damage
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(128D); // Follow range
        func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1000D); // Knockback resistance

    }

    @Override
    protected void func_184651_r() {
        // Task priorities: the lower number wins, so the melee attack at 0 runs ahead of look-idle
        // at 5 and swimming at 6.
        this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(0, new EntityAIAttackMelee(this, 1.2D, false) {
            // Attack reach comes from this entity's field_70130_N squared plus the target's
            // field_70130_N, not the target's squared value; for example 1.5 and 0.6 give 2.25 +
            // 0.6 = 2.85.
            protected double func_179512_a(EntityLivingBase target) {
                return SirenHeadPursuitEntity.this.field_70130_N * SirenHeadPursuitEntity.this.field_70130_N
                        + target.field_70130_N;
            }
        });
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
        // Targeting order: retaliating against an attacker at 1 comes before players at 2,
        // villagers at 3 and iron golems at 4.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillager.class, false));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityIronGolem.class, false));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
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

    /**
     * The packet carries the entity id and the clip name, and it is sent only from the server
     * side; on both sides the local fields change so that the controllers on this side react too.
     */
    public void setAnimation(String animation) {
        if (!field_70170_p.field_72995_K) {
            SirenHeadMod.PACKET_HANDLER
                    .sendToAllTracking(new AnimationPacket(this.func_145782_y(), animation), this);
        }
        this.animationprocedure = animation;
        this.animation = animation;

    }

    /**
     * Reads the ANIMATION data parameter; setAnimation changes animationprocedure and sends the
     * packet, but it does not write this parameter.
     */
    public String getSyncedAnimation() {
        return this.field_70180_af.func_187225_a(ANIMATION);
    }

    @Override
    protected void func_70609_aI() {
        ++this.field_70725_aQ;
        this.field_70159_w = 0;
        this.field_70181_x = 0;
        this.field_70179_y = 0;

        this.field_70145_X = true; // prevent physics/collision

        // Copying the current rotation values into the previous ones leaves nothing to
        // interpolate, so the body and head stay frozen while the death clip plays.
        this.field_70760_ar = this.field_70761_aq; // no rotation
        this.field_70758_at = this.field_70759_as;

        // --- Play death sound once ---
        if (this.field_70725_aQ == 1) {
            executeCommandQuietly(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    "playsound siren_head_the_sirens_attacker:d hostile @a ~ ~ ~ 9999 1.0 1.0");
        }

        // --- Disappear after short timer ---
        if (this.field_70725_aQ == 105) {
            // After the death sound at tick 1, removal at tick 105 gives the die clip time to
            // play.
            this.func_70106_y();
        }
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // While field_70123_F is set, the upward motion is fixed at 0.4 and field_70143_R is
        // reset, so pushing against a wall makes it climb instead of building up fall distance.
        if (this.field_70123_F) {
            this.field_70181_x = 0.4;
            this.field_70143_R = 0;
        }

        if (!field_70170_p.field_72995_K) {
            if (this.field_70173_aa == 1) {
                // nextInt(2) returns 0 or 1, so roll is 1 or 2 and each of the two sounds is
                // chosen about half the time.
                int roll = field_70170_p.field_73012_v.nextInt(2) + 1;
                if (roll == 1) {
                    executeCommandQuietly(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                            "playsound siren_head_the_sirens_attacker:fp hostile @a ~ ~ ~ 9999 1.0 1.0");
                } else if (roll == 2) {
                    executeCommandQuietly(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                            "playsound siren_head_the_sirens_attacker:p hostile @a ~ ~ ~ 9999 1.0 1.0");
                }
                executeCommandQuietly(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        "weather thunder");
            }
            // The check uses >= rather than ==, so the weather reset and removal still happen if
            // the count is already past 1300, for example after a load.
            if (this.field_70173_aa >= 1300) {
                executeCommandQuietly(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        "weather clear");
                func_70106_y();
            }

            // --- Break leaves ---
            AxisAlignedBB box = this.func_174813_aQ().func_186662_g(1.4D); // detection radius
            // The box is grown by 1.4 on every side before the bounds are floored, and the loops
            // include both ends; a box from x 10.0 to 11.5 grows to 8.6 to 12.9, which covers
            // block columns 8 through 12.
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
                        Block block = field_70170_p.func_180495_p(pos).func_177230_c();
                        // Blocks are compared by reference against the two Blocks constants, so
                        // only those exact block types are removed.
                        if (block == Blocks.field_150362_t || block == Blocks.field_150361_u) {
                            field_70170_p.func_175698_g(pos);
                        }
                    }
                }
            }

            SirenHeadPursuitOnEntityTickUpdateProcedure.execute(this.field_70170_p, this.field_70165_t, this.field_70163_u,
                    this.field_70161_v, this);
        }
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS
                .getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return ForgeRegistries.SOUND_EVENTS
                .getValue(new ResourceLocation("entity.generic.death"));
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (source == DamageSource.field_76372_a || source == DamageSource.field_76370_b
                || source == DamageSource.field_76379_h || source == DamageSource.field_76367_g
                || source == DamageSource.field_76369_e || source == DamageSource.field_180137_b
                || source.func_94541_c() || source == DamageSource.field_82729_p
                || source == DamageSource.field_82727_n) {
            return false;
        }
        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // The texture is saved under "Texture" and read back under the same key in func_70037_a.
        // The tick count is saved too, so a reload does not restart the intro or the lifetime.
        compound.func_74778_a("Texture", this.getTexture());
        compound.func_74768_a("TicksExisted", this.field_70173_aa);
    }

    @Override
    public void func_70037_a(@Nonnull NBTTagCompound compound) {
        super.func_70037_a(compound);
        if (compound.func_74764_b("Texture")) {
            this.setTexture(compound.func_74779_i("Texture"));
        }
        // A missing TicksExisted key reads back as 0 from NBT, so an entity saved without it
        // starts its tick count again from 0.
        this.field_70173_aa = compound.func_74762_e("TicksExisted");
    }

    /**
     * Runs only while no one-shot clip is set: a dead entity (func_70089_S false) plays the die
     * clip once, otherwise the pursuit clip loops; STOP hands the model to the procedure
     * controller.
     */
    private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
        if (animationprocedure.equals("empty")) {
            if (!this.func_70089_S()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.sha15.die", false));
                return PlayState.CONTINUE;
            }
            event.getController()
                    .setAnimation(new AnimationBuilder().addAnimation("animation.sha15.pursuit", true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
        // A new name is played once after markNeedsReload, so it starts from its first frame;
        // calling setAnimation with the same name again does nothing until animationprocedure has
        // gone back to "empty" and cleared prevAnim.
        if (!animationprocedure.equals("empty") && !animationprocedure.equals(prevAnim)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, false));
            prevAnim = animationprocedure;
            return PlayState.CONTINUE;
        }
        if (animationprocedure.equals("empty")) {
            prevAnim = "empty";
            return PlayState.STOP;
        }
        // The same clip is still requested, so CONTINUE keeps it running rather than restarting
        // it.
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Both controllers use a 4-tick transition, so a switch between pursuit and a procedure
        // clip blends over 4 ticks.
        data.addAnimationController(
                new AnimationController<>(this, "movementp", 4, this::movementPredicate));
        data.addAnimationController(
                new AnimationController<>(this, "procedurep", 4, this::procedurePredicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    private void executeCommandQuietly(World world, double x, double y, double z, String command) {
        // Commands run only on the server and only while a server instance is present; the entity
        // is the command sender, so "~ ~ ~" in the commands resolves to its position.
        if (!world.field_72995_K && world.func_73046_m() != null) {
            world.func_73046_m().func_71187_D().func_71556_a(this, command);
        }
    }

}
