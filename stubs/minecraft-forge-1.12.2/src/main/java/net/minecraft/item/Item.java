// Stand-in for Minecraft 1.12.2 (Forge 14.23): an item, written to run and test the mod here.
package net.minecraft.item;

public class Item {
}
