// Stand-in for Minecraft 1.12.2 (Forge 14.23): vector, written to run and test the mod here.
package net.minecraft.util.math;

public class Vec3d {
    public final double x, y, z;
    public Vec3d(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    @Override public String toString() { return String.format("%.1f %.1f %.1f", x, y, z); }
}
