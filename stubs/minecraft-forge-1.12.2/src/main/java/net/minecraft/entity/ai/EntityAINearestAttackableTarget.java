// Stand-in for Minecraft 1.12.2 (Forge 14.23): AI task, written to run and test the mod here.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAIBase {
    public final Class<T> targetClass;
    public EntityAINearestAttackableTarget(EntityLiving entity, Class<T> targetClass, boolean checkSight) { this.targetClass = targetClass; }
}
