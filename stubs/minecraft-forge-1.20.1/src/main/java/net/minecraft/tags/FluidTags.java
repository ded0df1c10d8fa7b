// Stand-in for Minecraft 1.20.1: fluid tags, written to run and test the mod here.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public class FluidTags {
	public static final TagKey f_13131_ = new TagKey(new ResourceLocation("water"));
}
