/*
 * An item with default properties. Its override taking a level, player and hand first takes the
 * parent's result, then passes the player to SirensRightclickedProcedure. It returns the parent's
 * result unchanged, so the procedure does not alter the outcome.
 */
package net.mcreator.sirenheadthesirensattacker.item;

import net.mcreator.sirenheadthesirensattacker.procedures.SirensRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SirensItem extends Item {
	public SirensItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		// The procedure gets only the player, not the level or hand.
		SirensRightclickedProcedure.execute(entity);
		return result;
	}
}
