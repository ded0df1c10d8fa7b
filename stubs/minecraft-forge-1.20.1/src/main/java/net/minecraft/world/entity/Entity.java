// Stand-in for Minecraft 1.20.1: entity, written to run and test the mod here.
package net.minecraft.world.entity;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class Entity {
	static int nextId;
	final EntityType<?> type;
	final Level level;
	final int id = ++nextId;
	public final SynchedEntityData f_19804_ = new SynchedEntityData();
	public boolean f_19862_, noGravity;
	public float maxUpStep;
	double x, y, z;
	float yRot, xRot;
	Vec3 delta = new Vec3(0, 0, 0);
	EntityDimensions dimensions;
	RemovalReason removalReason;
	CompoundTag persistentData;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.dimensions;
		m_8097_();
	}
	protected void m_8097_() {}
	public EntityType<?> getType() { return type; }
	public int m_19879_() { return id; }
	public Level m_9236_() { return level; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float r) { yRot = r; }
	public void m_146926_(float r) { xRot = r; }
	public void m_5616_(float r) {}
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void m_6021_(double x, double y, double z) { setPos(x, y, z); }
	public void m_7678_(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.yRot = yRot; this.xRot = xRot; }
	public void m_20219_(Vec3 v) { setPos(v.x, v.y, v.z); }
	public AABB m_20191_() { double w = dimensions.width() / 2.0; return new AABB(x - w, y, z - w, x + w, y + dimensions.height(), z + w); }
	public float m_20205_() { return dimensions.width(); }
	public EntityDimensions m_6972_(Pose pose) { return type.dimensions; }
	public void m_6210_() { dimensions = m_6972_(Pose.STANDING); }
	public Vec3 m_20184_() { return delta; }
	public void m_20256_(Vec3 v) { delta = v; }
	public void m_20334_(double dx, double dy, double dz) { delta = new Vec3(dx, dy, dz); }
	public void m_20242_(boolean b) { noGravity = b; }
	public void m_274367_(float h) { maxUpStep = h; }
	public void m_19920_(float speed, Vec3 input) {
		double len = input.x * input.x + input.y * input.y + input.z * input.z;
		if (len < 1.0E-7)
			return;
		Vec3 v = input.m_82490_((len > 1 ? 1 / Math.sqrt(len) : 1) * speed);
		double s = Math.sin(Math.toRadians(yRot)), c = Math.cos(Math.toRadians(yRot));
		delta = delta.m_82520_(v.x * c - v.z * s, v.y, v.z * c + v.x * s);
	}
	/**
	 * Much simpler than Minecraft's move: the mover type is ignored and there is no step-up or
	 * sliding. A blocked horizontal move is dropped whole, and a blocked fall snaps y to the top
	 * of the block below.
	 */
	public void m_6478_(MoverType type, Vec3 v) {
		f_19862_ = level.collides(m_20191_().move(v.x, 0, v.z));
		if (!f_19862_)
			setPos(x + v.x, y, z + v.z);
		if (v.y != 0 && !level.collides(m_20191_().move(0, v.y, 0)))
			setPos(x, y + v.y, z);
		else {
			if (v.y < 0)
				setPos(x, Math.floor(y + v.y) + 1, z);
			delta = new Vec3(delta.x, 0, delta.z);
		}
	}
	public boolean m_20069_() { return level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60819_().m_205070_(FluidTags.f_13131_); }
	/**
	 * Tests only the one block at 85% of the height, where Minecraft checks the small eye box
	 * against suffocating block shapes.
	 */
	public boolean m_5830_() { return level.m_8055_(BlockPos.m_274561_(x, y + dimensions.height() * 0.85, z)).isSolid(); }
	public double m_20275_(double px, double py, double pz) { return (x - px) * (x - px) + (y - py) * (y - py) + (z - pz) * (z - pz); }
	public double m_20238_(Vec3 v) { return m_20275_(v.x, v.y, v.z); }
	public float m_20270_(Entity e) { return (float) Math.sqrt(m_20275_(e.x, e.y, e.z)); }
	public boolean m_6084_() { return removalReason == null; }
	public boolean isRemoved() { return removalReason != null; }
	public RemovalReason removalReason() { return removalReason; }
	public void m_142687_(RemovalReason reason) { removalReason = reason; }
	public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
	public void m_8119_() { m_6075_(); }
	public void m_6075_() {}
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public void m_5496_(SoundEvent sound, float volume, float pitch) { level.m_5594_(null, BlockPos.m_274561_(x, y, z), sound, SoundSource.NEUTRAL, volume, pitch); }
	protected void m_7355_(BlockPos pos, BlockState state) {}
	public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }
	public CompoundTag getPersistentData() { return persistentData == null ? persistentData = new CompoundTag() : persistentData; }
	/**
	 * Saves the position as separate X, Y and Z doubles plus ForgeData, not as Minecraft's Pos
	 * list with motion and rotation.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.m_128347_("X", x); tag.m_128347_("Y", y); tag.m_128347_("Z", z);
		tag.put("ForgeData", getPersistentData());
		m_7380_(tag);
		return tag;
	}
	public void load(CompoundTag tag) {
		setPos(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
		persistentData = tag.getCompound("ForgeData");
		m_7378_(tag);
	}
	protected void m_7380_(CompoundTag tag) {}
	protected void m_7378_(CompoundTag tag) {}
	public String toString() { return String.format(Locale.ROOT, "%s #%d at %.1f %.1f %.1f", type, id, x, y, z); }

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
