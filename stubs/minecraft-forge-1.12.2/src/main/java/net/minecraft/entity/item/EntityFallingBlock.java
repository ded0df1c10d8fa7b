// Stand-in for Minecraft 1.12.2 (Forge 14.23): a falling block, written to run and test the mod here.
package net.minecraft.entity.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFallingBlock extends Entity {
    public IBlockState state;
    public int field_145812_b;
    public boolean field_145813_c = true;
    public EntityFallingBlock(World world) { super(world); func_70105_a(0.98F, 0.98F); }
    public EntityFallingBlock(World world, double x, double y, double z, IBlockState state) { this(world); this.state = state; func_70012_b(x, y, z, 0, 0); }
    @Override public String func_70005_c_() { return "EntityFallingBlock(" + state + ")"; }
}
