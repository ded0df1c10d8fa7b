// Stand-in for Minecraft 1.12.2 (Forge 14.23): the potions the mod names, written to run and test the mod here.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76421_d = Potion.func_188412_a(2), field_76441_p = Potion.func_188412_a(14);
}
