// Stand-in for Minecraft 1.20.1: vanilla effects the mod names, written to run and test the mod here.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19596_ = reg("speed", MobEffectCategory.BENEFICIAL), f_19600_ = reg("strength", MobEffectCategory.BENEFICIAL),
			f_19606_ = reg("resistance", MobEffectCategory.BENEFICIAL), f_19609_ = reg("invisibility", MobEffectCategory.BENEFICIAL);
	static MobEffect reg(String name, MobEffectCategory category) { return ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(name), new MobEffect(category, 0)); }
}
