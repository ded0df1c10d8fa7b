// Stand-in for Minecraft 1.20.1: vector, written to run and test the mod here.
package net.minecraft.world.phys;

import java.util.Locale;

import net.minecraft.core.BlockPos;

public class Vec3 {
	public final double x, y, z;
	public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public static Vec3 m_82539_(BlockPos p) { return new Vec3(p.getX() + 0.5, p.getY(), p.getZ() + 0.5); }
	public Vec3 m_82490_(double f) { return new Vec3(x * f, y * f, z * f); }
	public Vec3 m_82520_(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
	public double horizontalDistance() { return Math.sqrt(x * x + z * z); }
	/**
	 * This prints three numbers to two decimals, unlike the game's bracketed full-precision form.
	 */
	public String toString() { return String.format(Locale.ROOT, "%.2f %.2f %.2f", x, y, z); }
}
