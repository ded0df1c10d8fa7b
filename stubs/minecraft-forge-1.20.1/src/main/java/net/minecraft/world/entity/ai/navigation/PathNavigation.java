// Stand-in for Minecraft 1.20.1: navigator (keeps its last destination and speed, does not walk), written to run and test the mod here.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
	protected final Mob mob;
	public Vec3 destination;
	public double speed;
	public PathNavigation(Mob mob, Level level) { this.mob = mob; }
	public boolean m_26519_(double x, double y, double z, double speed) {
		destination = new Vec3(x, y, z);
		this.speed = speed;
		mob.m_9236_().record("navigator of " + mob + " -> " + destination + " speed " + speed);
		return true;
	}
	public void m_26573_() {
		destination = null;
		mob.m_9236_().record("navigator of " + mob + " stopped");
	}
}
