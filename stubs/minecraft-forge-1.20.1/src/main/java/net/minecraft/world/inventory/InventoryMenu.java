// Stand-in for Minecraft 1.20.1: player inventory menu, written to run and test the mod here.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class InventoryMenu {
	final Container craftSlots = new Container(4);
	public Container m_39730_() { return craftSlots; }
}
