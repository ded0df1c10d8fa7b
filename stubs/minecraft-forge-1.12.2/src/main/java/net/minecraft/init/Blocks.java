// Stand-in for Minecraft 1.12.2 (Forge 14.23): the blocks the mod names, and wood, water and lava for its block rules, written to run and test the mod here.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new Block("air", Material.AIR), STONE = new Block("stone", Material.field_151576_e),
            field_150357_h = new Block("bedrock", Material.field_151576_e), field_150362_t = new Block("leaves", Material.field_151584_j),
            field_150361_u = new Block("leaves2", Material.field_151584_j),
            LOG = new Block("log", Material.field_151575_d), WATER = new Block("water", Material.field_151586_h), LAVA = new Block("lava", Material.field_151587_i);
}
