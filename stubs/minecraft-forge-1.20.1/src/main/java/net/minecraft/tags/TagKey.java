// Stand-in for Minecraft 1.20.1: tag key, written to run and test the mod here.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey(ResourceLocation location) {
}
