// Stand-in for Minecraft 1.12.2 (Forge 14.23): AI task, written to run and test the mod here.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackMelee extends EntityAIBase {
    protected final EntityLiving attacker;
    /**
     * Speed and memory flag are ignored here; Minecraft keeps both for the attack.
     */
    public EntityAIAttackMelee(EntityLiving attacker, double speed, boolean useLongMemory) { this.attacker = attacker; }
    protected double func_179512_a(EntityLivingBase target) { return attacker.field_70130_N * 2.0F * attacker.field_70130_N * 2.0F + target.field_70130_N; }
}
