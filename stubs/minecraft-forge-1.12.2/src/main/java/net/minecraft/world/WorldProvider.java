// Stand-in for Minecraft 1.12.2 (Forge 14.23): the world's dimension, written to run and test the mod here.
package net.minecraft.world;

public class WorldProvider {
    public int dimension;
    public int getDimension() { return dimension; }
}
