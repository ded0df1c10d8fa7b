// Stand-in for Minecraft 1.20.1: mob effect, written to run and test the mod here.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	public final MobEffectCategory category;
	protected MobEffect(MobEffectCategory category, int color) { this.category = category; }
	public String toString() { return String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(this)); }
}
