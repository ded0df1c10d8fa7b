// Stand-in for Minecraft 1.12.2 (Forge 14.23): the bow and iron sword that spawning skeletons and vexes hold, written to run and test the mod here.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151031_f = new Item(), field_151040_l = new Item();
}
