// Stand-in for Minecraft 1.12.2 (Forge 14.23): block state, written to run and test the mod here.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public interface IBlockState {
    Block func_177230_c();
    Material func_185904_a();
}
