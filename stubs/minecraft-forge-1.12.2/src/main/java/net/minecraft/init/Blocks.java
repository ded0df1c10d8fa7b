// Stand-in for Minecraft 1.12.2 (Forge 14.23): the blocks the mod names, written to run and test the mod here.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new Block("air", Material.AIR), STONE = new Block("stone", Material.field_151576_e),
            field_150357_h = new Block("bedrock", Material.field_151576_e), field_150362_t = new Block("leaves", Material.field_151584_j),
            field_150361_u = new Block("leaves2", Material.field_151584_j);
}
