/*
 * Takes one of the mod's sirens items from a player and hands out fixed stacks of vanilla blocks
 * and items in return: one, five, ten, and three separate stacks of 64 of a single item.
 * Non-player entities get nothing.
 */
package net.mcreator.sirenheadthesirensattacker.procedures;

import net.mcreator.sirenheadthesirensattacker.init.SirenHeadTheSirensAttackerModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class SirensRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player) {
			ItemStack stack = new ItemStack(SirenHeadTheSirensAttackerModItems.SIRENS.get());
			// Removes at most one matching item, searching the crafting grid too. The count
			// removed isn't checked, so the gifts below are given even when none was found.
			player.m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
		}
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Blocks.f_50721_).m_41777_();
			_setstack.m_41764_(1);
			// giveItemToPlayer drops at the player whatever does not fit in the inventory.
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Blocks.f_50090_).m_41777_();
			_setstack.m_41764_(5);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Items.f_42437_).m_41777_();
			_setstack.m_41764_(10);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Items.f_42612_).m_41777_();
			// Three stacks of 64 of this item, 192 in all, each given separately.
			_setstack.m_41764_(64);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Items.f_42612_).m_41777_();
			_setstack.m_41764_(64);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Items.f_42612_).m_41777_();
			_setstack.m_41764_(64);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
	}
}
