// Stand-in for Minecraft 1.20.1: use result, written to run and test the mod here.
package net.minecraft.world;

public record InteractionResultHolder<T>(T object) {
}
