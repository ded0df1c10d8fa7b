// Stand-in for Minecraft 1.20.1: item-like, written to run and test the mod here.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item asItem();
}
