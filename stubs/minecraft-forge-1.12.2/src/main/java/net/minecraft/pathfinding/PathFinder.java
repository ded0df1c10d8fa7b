// Stand-in for Minecraft 1.12.2 (Forge 14.23): a path finder, written to run and test the mod here.
package net.minecraft.pathfinding;

public class PathFinder {
    public final NodeProcessor nodeProcessor;
    public PathFinder(NodeProcessor processor) { nodeProcessor = processor; }
}
