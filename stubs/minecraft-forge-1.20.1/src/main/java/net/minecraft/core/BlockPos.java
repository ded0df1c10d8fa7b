// Stand-in for Minecraft 1.20.1: block position, written to run and test the mod here.
package net.minecraft.core;

import java.util.Locale;

import net.minecraft.util.Mth;

public class BlockPos {
	protected int x, y, z;
	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public BlockPos immutable() { return new BlockPos(x, y, z); }
	public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
	public int hashCode() { return (x * 31 + y) * 31 + z; }
	/**
	 * Prints the bare coordinates, such as "1 64 -3", whereas Minecraft's BlockPos prints them as
	 * named x, y and z fields.
	 */
	public String toString() { return String.format(Locale.ROOT, "%d %d %d", x, y, z); }

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() { super(0, 0, 0); }
		public MutableBlockPos m_122178_(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
	}
}
