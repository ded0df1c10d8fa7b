// Stand-in for Minecraft 1.20.1: 2D vector, written to run and test the mod here.
package net.minecraft.world.phys;

public record Vec2(float x, float y) {
	public static final Vec2 f_82462_ = new Vec2(0, 0);
}
