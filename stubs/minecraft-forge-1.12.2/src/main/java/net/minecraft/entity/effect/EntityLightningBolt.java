// Stand-in for Minecraft 1.12.2 (Forge 14.23): a lightning bolt, written to run and test the mod here.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
    public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) { super(world); func_70012_b(x, y, z, 0, 0); }
}
