// Stand-in for Minecraft 1.20.1: pose, written to run and test the mod here.
package net.minecraft.world.entity;

public enum Pose {
	STANDING
}
