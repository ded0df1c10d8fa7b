// Stand-in for Minecraft 1.12.2 (Forge 14.23): the ground navigator, written to run and test the mod here.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
    public PathNavigateGround(EntityLiving entity, World world) { super(entity, world); }
    @Override protected PathFinder func_179679_a() { field_179695_a = new WalkNodeProcessor(); return new PathFinder(field_179695_a); }
    public void func_179693_d(boolean canSwim) { field_179695_a.func_186316_c(canSwim); }
}
