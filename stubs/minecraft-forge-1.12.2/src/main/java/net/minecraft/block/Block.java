// Stand-in for Minecraft 1.12.2 (Forge 14.23): a block, which is its own (only) state here, written to run and test the mod here.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/**
 * Here a block is its own state, unlike Minecraft.
 */
public class Block implements IBlockState {
    public final String name;
    private final Material material;
    public Block(String name, Material material) { this.name = name; this.material = material; }
    public Block func_177230_c() { return this; }
    public Material func_185904_a() { return material; }
    @Override public String toString() { return name; }
}
