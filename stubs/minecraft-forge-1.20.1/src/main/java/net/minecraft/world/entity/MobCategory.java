// Stand-in for Minecraft 1.20.1: mob category, written to run and test the mod here.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, MISC
}
