// Stand-in for Minecraft 1.12.2 (Forge 14.23): the living entity base, written to run and test the mod here.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class EntityLivingBase extends Entity {
    public static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(EntityLivingBase.class, DataSerializers.FLOAT);
    public final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    public final Map<Potion, PotionEffect> effects = new HashMap<>();
    public int field_70725_aQ;
    public float field_70761_aq, field_70760_ar, field_70759_as, field_70758_at, limbSwing, limbSwingAmount;
    public Vec3d serverPos;

    public EntityLivingBase(World world) { super(world); func_110147_ax(); setHealth(func_110138_aP()); }
    @Override protected void func_70088_a() { field_70180_af.func_187214_a(HEALTH, 1.0F); }
    protected void func_110147_ax() {
        // Registers follow range and attack damage on every living entity, unlike Minecraft, where
        // these are added only by the mob classes.
        for (IAttribute a : new IAttribute[] {SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_111265_b, SharedMonsterAttributes.field_111266_c,
                SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111264_e, SharedMonsterAttributes.field_188791_g}) attributes.put(a, new IAttributeInstance(a));
    }
    public IAttributeInstance func_110148_a(IAttribute a) { return attributes.get(a); }
    public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).baseValue; }
    public float getHealth() { return field_70180_af.func_187225_a(HEALTH); }
    public void setHealth(float h) { field_70180_af.func_187227_b(HEALTH, Math.max(0, Math.min(h, func_110138_aP()))); }
    @Override public boolean func_70089_S() { return !isDead && getHealth() > 0; }
    @Override public void onUpdate() {
        super.onUpdate();
        if (getHealth() <= 0) func_70609_aI();
        effects.values().removeIf(e -> --e.duration <= 0);
        func_70636_d();
    }
    public void func_70636_d() {
        // Snaps to the server position in one tick, unlike Minecraft, which moves a client entity
        // there over several ticks.
        if (serverPos != null) { setPosition(serverPos.x, serverPos.y, serverPos.z); serverPos = null; }
        func_191986_a(0, 0, 0);
    }
    public void func_191986_a(float strafe, float vertical, float forward) {
        double dx = field_70165_t - prevPosX, dz = field_70161_v - prevPosZ;
        limbSwingAmount += (Math.min(1, (float) Math.sqrt(dx * dx + dz * dz) * 4) - limbSwingAmount) * 0.4F;
        limbSwing += limbSwingAmount;
    }
    protected void func_70609_aI() { if (++field_70725_aQ == 20) func_70106_y(); }
    @Override public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || getHealth() <= 0) return false;
        // Subtracts the full amount on every hit, unlike Minecraft, which reduces damage by armor
        // and ignores further hits for a short time after one lands.
        setHealth(getHealth() - amount);
        SoundEvent sound = getHealth() <= 0 ? func_184615_bR() : func_184601_bQ(source);
        if (sound != null) func_184185_a(sound, 1.0F, 1.0F);
        return true;
    }
    protected SoundEvent func_184601_bQ(DamageSource source) { return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")); }
    protected SoundEvent func_184615_bR() { return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")); }
    public void func_70690_d(PotionEffect effect) {
        effects.put(effect.potion, effect);
        if (!field_70170_p.field_72995_K) FMLLog.log("effect %s %d for %d ticks given to %s", effect.potion, effect.amplifier, effect.duration, this);
    }
    public float func_189749_co() { return 0.8F; }
    public boolean func_70617_f_() { return false; }
    @Override public void func_70014_b(NBTTagCompound tag) { tag.setFloat("Health", getHealth()); }
    @Override public void func_70037_a(NBTTagCompound tag) { if (tag.func_74764_b("Health")) setHealth(tag.getFloat("Health")); }
}
