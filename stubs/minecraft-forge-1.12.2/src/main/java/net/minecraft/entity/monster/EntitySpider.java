// Stand-in for Minecraft 1.12.2 (Forge 14.23): a vanilla mob, written to run and test the mod here.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySpider extends EntityMob {
    public EntitySpider(World world) { super(world); }
}
