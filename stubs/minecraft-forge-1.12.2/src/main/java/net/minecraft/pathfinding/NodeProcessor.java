// Stand-in for Minecraft 1.12.2 (Forge 14.23): a path node processor, written to run and test the mod here.
package net.minecraft.pathfinding;

public abstract class NodeProcessor {
    public boolean canEnterDoors, canSwim;
    public void func_186317_a(boolean b) { canEnterDoors = b; }
    public void func_186316_c(boolean b) { canSwim = b; }
}
