// Stand-in for Minecraft 1.20.1: effect instance, written to run and test the mod here.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier) {
}
