// Stand-in for Minecraft 1.12.2 (Forge 14.23): the entity base, written to run and test the mod here.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.command.ICommandSender;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
    private static int nextId;
    private int id = nextId++;
    private NBTTagCompound forgeData;
    private AxisAlignedBB box;
    public World field_70170_p;
    public Random field_70146_Z;
    public final EntityDataManager field_70180_af = new EntityDataManager();
    public double field_70165_t, field_70163_u, field_70161_v, prevPosX, prevPosY, prevPosZ, field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70130_N = 0.6F, height = 1.8F, field_70138_W, field_70143_R;
    public boolean field_70123_F, field_70145_X, field_70133_I, isDead, noGravity;
    public int field_70173_aa;
    private double walked, nextStep;

    public Entity(World world) {
        field_70170_p = world;
        // Seeds the random from the world's random, unlike Minecraft, where each entity takes a
        // fresh unseeded Random.
        field_70146_Z = new Random(world.field_73012_v.nextLong());
        setPosition(0, 0, 0);
        func_70088_a();
    }
    protected void func_70088_a() {}
    public void func_70014_b(NBTTagCompound tag) {}
    public void func_70037_a(NBTTagCompound tag) {}
    public int func_145782_y() { return id; }
    public void func_145769_d(int id) { this.id = id; }
    public NBTTagCompound getEntityData() { return forgeData == null ? forgeData = new NBTTagCompound() : forgeData; }
    /**
     * Only records the previous position, unlike Minecraft, whose entity update also handles fire,
     * water, portals and falling out of the world.
     */
    public void onUpdate() { prevPosX = field_70165_t; prevPosY = field_70163_u; prevPosZ = field_70161_v; }
    public void setPosition(double x, double y, double z) {
        field_70165_t = x; field_70163_u = y; field_70161_v = z;
        box = new AxisAlignedBB(x - field_70130_N / 2, y, z - field_70130_N / 2, x + field_70130_N / 2, y + height, z + field_70130_N / 2);
    }
    protected void func_70105_a(float width, float height) { field_70130_N = width; this.height = height; setPosition(field_70165_t, field_70163_u, field_70161_v); }
    public AxisAlignedBB func_174813_aQ() { return box; }
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        prevPosX = x; prevPosY = y; prevPosZ = z; field_70177_z = yaw; field_70125_A = pitch; setPosition(x, y, z);
    }
    public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }
    // Move: a horizontal step into solid blocks is refused (collidedHorizontally); a step sound plays for each block walked on ground.
    public void func_70091_d(MoverType type, double x, double y, double z) {
        field_70123_F = (x != 0 || z != 0) && field_70170_p.func_184143_b(new AxisAlignedBB(box.field_72340_a + x, box.field_72338_b, box.field_72339_c + z, box.field_72336_d + x, box.field_72337_e, box.field_72334_f + z));
        // Cancels both horizontal axes together and never checks vertical movement, unlike
        // Minecraft, which clips each axis against block boxes so entities slide along walls and
        // land on the ground.
        if (field_70123_F) x = z = 0;
        setPosition(field_70165_t + x, field_70163_u + y, field_70161_v + z);
        BlockPos below = new BlockPos(field_70165_t, field_70163_u - 0.2, field_70161_v);
        if ((walked += Math.sqrt(x * x + z * z)) > nextStep && field_70170_p.func_180495_p(below) != Blocks.field_150350_a) { nextStep = walked + 1; func_180429_a(below, field_70170_p.func_180495_p(below).func_177230_c()); }
    }
    public void func_189654_d(boolean noGravity) { this.noGravity = noGravity; }
    public double func_70092_e(double x, double y, double z) { return (field_70165_t - x) * (field_70165_t - x) + (field_70163_u - y) * (field_70163_u - y) + (field_70161_v - z) * (field_70161_v - z); }
    public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
    public float func_70032_d(Entity e) { return (float) Math.sqrt(func_70068_e(e)); }
    public void func_70106_y() { isDead = true; }
    public boolean func_70089_S() { return !isDead; }
    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    public int func_82143_as() { return 3; }
    public SoundCategory getSoundCategory() { return SoundCategory.NEUTRAL; }
    public void func_184185_a(SoundEvent sound, float volume, float pitch) { field_70170_p.playSound(null, field_70165_t, field_70163_u, field_70161_v, sound, getSoundCategory(), volume, pitch); }
    protected void func_180429_a(BlockPos pos, Block block) {}
    public String func_70005_c_() { return getClass().getSimpleName(); }
    public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }
    public boolean func_70003_b(int permLevel, String command) { return permLevel <= 2; }
    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5, field_70161_v); }
    public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }
    public Entity func_174793_f() { return this; }
    public World func_130014_f_() { return field_70170_p; }
    public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }
    @Override public String toString() { return func_70005_c_() + "#" + id; }
}
