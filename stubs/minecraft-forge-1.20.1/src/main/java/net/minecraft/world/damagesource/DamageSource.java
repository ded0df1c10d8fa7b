// Stand-in for Minecraft 1.20.1: damage source, written to run and test the mod here.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	final Holder<DamageType> type;
	final Entity direct;
	public DamageSource(Holder<DamageType> type) { this(type, null); }
	public DamageSource(Holder<DamageType> type, Entity direct) { this.type = type; this.direct = direct; }
	public boolean m_276093_(ResourceKey<DamageType> key) { return type.key().equals(key); }
	public Entity m_7640_() { return direct; }
	public String toString() { return type.key().location().path(); }
}
