// Stand-in for Minecraft 1.20.1: effect category, written to run and test the mod here.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL
}
