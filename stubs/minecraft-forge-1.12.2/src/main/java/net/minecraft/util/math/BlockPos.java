// Stand-in for Minecraft 1.12.2 (Forge 14.23): block position, written to run and test the mod here.
package net.minecraft.util.math;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { super(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)); }
    public BlockPos(net.minecraft.entity.Entity e) { this(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
    public BlockPos func_177977_b() { return new BlockPos(func_177958_n(), func_177956_o() - 1, func_177952_p()); }
}
