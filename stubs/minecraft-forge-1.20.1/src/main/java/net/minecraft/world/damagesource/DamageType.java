// Stand-in for Minecraft 1.20.1: damage type, written to run and test the mod here.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
