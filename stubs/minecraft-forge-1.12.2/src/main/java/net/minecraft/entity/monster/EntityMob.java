// Stand-in for Minecraft 1.12.2 (Forge 14.23): the monster base, written to run and test the mod here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityLiving {
    public EntityMob(World world) { super(world); }
    @Override public SoundCategory getSoundCategory() { return SoundCategory.HOSTILE; }
}
