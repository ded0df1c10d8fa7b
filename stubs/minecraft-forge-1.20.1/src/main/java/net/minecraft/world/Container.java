// Stand-in for Minecraft 1.20.1: item container, written to run and test the mod here.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Container {
	public final List<ItemStack> items = new ArrayList<>();
	public Container(int size) { for (int i = 0; i < size; i++) items.add(ItemStack.EMPTY); }
	/**
	 * Minecraft's Container is an interface with no take method; this helper shrinks the matching
	 * stacks in place.
	 */
	public int take(Predicate<ItemStack> match, int max) {
		int taken = 0;
		for (ItemStack s : items)
			if (taken < max && !s.isEmpty() && match.test(s)) {
				int n = Math.min(s.getCount(), max - taken);
				s.m_41764_(s.getCount() - n);
				taken += n;
			}
		return taken;
	}
	public int count(Item item) { return items.stream().filter(s -> !s.isEmpty() && s.m_41720_() == item).mapToInt(ItemStack::getCount).sum(); }
}
