// Stand-in for Minecraft 1.12.2 (Forge 14.23): path node types, written to run and test the mod here.
package net.minecraft.pathfinding;

public enum PathNodeType { WATER }
