// Stand-in for Minecraft 1.12.2 (Forge 14.23): potions by id, written to run and test the mod here.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

public class Potion {
    private static final Map<Integer, Potion> BY_ID = new HashMap<>();
    static { new Potion(2, "slowness"); new Potion(14, "invisibility"); new Potion(20, "wither"); }
    public final int id;
    public final String name;
    private Potion(int id, String name) { this.id = id; this.name = name; BY_ID.put(id, this); }
    public static Potion func_188412_a(int id) { return BY_ID.get(id); }
    @Override public String toString() { return name; }
}
