// Stand-in for Minecraft 1.20.1: move cause, written to run and test the mod here.
package net.minecraft.world.entity;

public enum MoverType {
	SELF
}
