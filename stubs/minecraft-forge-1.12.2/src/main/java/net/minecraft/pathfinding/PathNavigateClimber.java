// Stand-in for Minecraft 1.12.2 (Forge 14.23): the climbing navigator, written to run and test the mod here.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateClimber extends PathNavigateGround {
    public PathNavigateClimber(EntityLiving entity, World world) { super(entity, world); }
}
