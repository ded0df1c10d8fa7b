// Stand-in for Forge 47: item helper, written to run and test the mod here.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/**
	 * Whatever does not fit is lost; Forge drops the rest into the world.
	 */
	public static void giveItemToPlayer(Player player, ItemStack stack) { player.m_150109_().add(stack); }
}
