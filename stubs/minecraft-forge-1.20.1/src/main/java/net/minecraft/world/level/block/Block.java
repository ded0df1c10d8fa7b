// Stand-in for Minecraft 1.20.1: block, written to run and test the mod here.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class Block implements ItemLike {
	public final String name;
	public final Set<TagKey> tags;
	public final FluidState fluid;
	final BlockState state = new BlockState(this);
	/**
	 * Each block owns a plain item here, where the game maps a block to its registered block item.
	 */
	final Item item = new Item(new Item.Properties());
	public Block(String name, FluidState fluid, TagKey... tags) { this.name = name; this.fluid = fluid; this.tags = Set.of(tags); }
	public BlockState m_49966_() { return state; }
	public Item asItem() { return item; }
}
