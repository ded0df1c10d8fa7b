// Stand-in for Minecraft 1.12.2 (Forge 14.23): AI task, written to run and test the mod here.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
    public EntityAILookIdle(EntityLiving entity) {}
}
