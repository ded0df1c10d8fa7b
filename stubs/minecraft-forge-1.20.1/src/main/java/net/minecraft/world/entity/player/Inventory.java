// Stand-in for Minecraft 1.20.1: player inventory, written to run and test the mod here.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory extends Container {
	public Inventory() { super(36); }
	public int m_36022_(Predicate<ItemStack> match, int max, Container craftSlots) {
		int taken = take(match, max);
		return taken + craftSlots.take(match, max - taken);
	}
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
				ItemStack s = items.get(i);
				if (pass == 1 && s.isEmpty()) {
					items.set(i, stack.m_41777_());
					stack.m_41764_(0);
				} else if (pass == 0 && !s.isEmpty() && s.m_41720_() == stack.m_41720_()) {
					// Every item stacks to 64 here, while the game uses each item's own maximum
					// stack size.
					int n = Math.min(stack.getCount(), 64 - s.getCount());
					s.m_41764_(s.getCount() + n);
					stack.m_41764_(stack.getCount() - n);
				}
			}
		return stack.isEmpty();
	}
}
