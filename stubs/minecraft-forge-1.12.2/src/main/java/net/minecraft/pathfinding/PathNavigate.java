// Stand-in for Minecraft 1.12.2 (Forge 14.23): a navigator that keeps its last destination and speed (it does not walk), written to run and test the mod here.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLLog;

public abstract class PathNavigate {
    protected final EntityLiving entity;
    protected final World world;
    protected NodeProcessor field_179695_a;
    public final PathFinder pathFinder;
    public Vec3d destination;
    public double speed;

    public PathNavigate(EntityLiving entity, World world) { this.entity = entity; this.world = world; pathFinder = func_179679_a(); }
    protected abstract PathFinder func_179679_a();
    /**
     * Always reports success here; Minecraft returns false when it finds no path to the point.
     */
    public boolean func_75492_a(double x, double y, double z, double speed) {
        destination = new Vec3d(x, y, z); this.speed = speed;
        FMLLog.log("%s heads for %s at speed %.2f", entity, destination, speed);
        return true;
    }
    public void func_75499_g() { destination = null; speed = 0; FMLLog.log("%s stops", entity); }
}
