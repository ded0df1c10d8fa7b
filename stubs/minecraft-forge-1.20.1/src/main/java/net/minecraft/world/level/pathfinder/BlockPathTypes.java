// Stand-in for Minecraft 1.20.1: path node types, written to run and test the mod here.
package net.minecraft.world.level.pathfinder;

/**
 * Only WATER exists here; Minecraft's enum has many more types.
 */
public enum BlockPathTypes {
	WATER
}
