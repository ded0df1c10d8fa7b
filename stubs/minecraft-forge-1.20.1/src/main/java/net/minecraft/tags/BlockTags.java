// Stand-in for Minecraft 1.20.1: block tags, written to run and test the mod here.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public class BlockTags {
	public static final TagKey f_13035_ = new TagKey(new ResourceLocation("leaves"));
}
