// Stand-in for Minecraft 1.20.1: living entity, written to run and test the mod here.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
	final AttributeSupplier attributes;
	public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	public float f_20883_, f_20885_;
	public int f_20919_;
	float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = type.attributes;
		health = m_21233_();
	}
	public double m_21133_(Attribute attribute) { return attributes.value(attribute); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public float m_21223_() { return health; }
	public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
	public boolean m_6084_() { return super.m_6084_() && health > 0; }
	/**
	 * Unlike the game, which checks invulnerability and cuts the amount by armor and effects
	 * first, this stub takes the raw amount off health, so a hit of 5 on 20 health leaves 15.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (health <= 0)
			return false;
		m_21153_(health - amount);
		return true;
	}
	/**
	 * The game first checks whether the entity can take the effect and merges it with one it
	 * already has, while this stub always replaces the stored instance and returns true.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		effects.put(effect.effect(), effect);
		level.record("effect " + effect.effect() + " " + effect.amplifier() + " for " + effect.duration() + " to " + this);
		return true;
	}
	public void m_5616_(float r) { f_20885_ = r; }
	public void m_8119_() { super.m_8119_(); m_8107_(); }
	public void m_6075_() {
		super.m_6075_();
		if (health <= 0)
			m_6153_();
	}
	protected void m_6153_() {
		if (++f_20919_ >= 20)
			m_142687_(RemovalReason.KILLED);
	}
	protected void m_21226_() {}
	public void m_8107_() { m_7023_(new Vec3(0, 0, 0)); }
	public void m_7023_(Vec3 travel) {
		if (!noGravity)
			delta = delta.m_82520_(0, -0.08, 0);
		m_6478_(MoverType.SELF, delta);
		delta = new Vec3(delta.x * 0.91, delta.y * 0.98, delta.z * 0.91);
	}
	public boolean m_21515_() { return !level.m_5776_(); }
	protected SoundEvent m_7975_(DamageSource source) { return null; }
	protected SoundEvent m_5592_() { return null; }
	public MobType m_6336_() { return MobType.f_21640_; }
	public boolean m_203441_(FluidState fluid) { return false; }
	public void m_7380_(CompoundTag tag) { tag.m_128347_("Health", health); }
	public void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) health = (float) tag.m_128459_("Health"); }
}
