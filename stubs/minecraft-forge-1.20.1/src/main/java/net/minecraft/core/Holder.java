// Stand-in for Minecraft 1.20.1: registry holder, written to run and test the mod here.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public record Holder<T>(ResourceKey<T> key, T value) {
}
