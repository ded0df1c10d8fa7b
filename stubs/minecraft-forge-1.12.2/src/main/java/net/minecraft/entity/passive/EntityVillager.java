// Stand-in for Minecraft 1.12.2 (Forge 14.23): a vanilla villager, written to run and test the mod here.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityVillager extends EntityLiving {
    public EntityVillager(World world) { super(world); }
}
