// Stand-in for Minecraft 1.20.1: spawn reason, written to run and test the mod here.
package net.minecraft.world.entity;

public enum MobSpawnType {
	MOB_SUMMONED
}
