// Stand-in for Minecraft 1.12.2 (Forge 14.23): the attributes, written to run and test the mod here.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    public static final IAttribute field_111267_a = new IAttribute("generic.maxHealth", 20), field_111265_b = new IAttribute("generic.followRange", 32),
            field_111266_c = new IAttribute("generic.knockbackResistance", 0), field_111263_d = new IAttribute("generic.movementSpeed", 0.7),
            field_111264_e = new IAttribute("generic.attackDamage", 2), field_188791_g = new IAttribute("generic.armor", 0);
}
