// Stand-in for Minecraft 1.12.2 (Forge 14.23): the walking node processor, written to run and test the mod here.
package net.minecraft.pathfinding;

public class WalkNodeProcessor extends NodeProcessor {}
