// Stand-in for Minecraft 1.20.1: item stack, written to run and test the mod here.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	final Item item;
	int count;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
	public Item m_41720_() { return item; }
	public ItemStack m_41777_() { return new ItemStack(item, count); }
	public void m_41764_(int count) { this.count = count; }
	public int getCount() { return count; }
	/**
	 * An air item does not count as empty here, unlike in the game.
	 */
	public boolean isEmpty() { return item == null || count <= 0; }
}
