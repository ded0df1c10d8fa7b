// Stand-in for Minecraft 1.12.2 (Forge 14.23): synced entity data as a map (the host copies it to the client copy each tick), written to run and test the mod here.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static int nextId;
    public final Map<DataParameter<?>, Object> entries = new HashMap<>();
    /**
     * Ids come from one counter shared by all classes here; Minecraft counts ids per entity class.
     */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, DataSerializer<T> serializer) { return new DataParameter<>(nextId++, serializer); }
    public <T> void func_187214_a(DataParameter<T> key, T value) { if (entries.putIfAbsent(key, value) != null) throw new IllegalArgumentException("Duplicate id value for " + key.id + "!"); }
    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) { if (!entries.containsKey(key)) throw new IllegalArgumentException("Unknown data parameter " + key.id); return (T) entries.get(key); }
    public <T> void func_187227_b(DataParameter<T> key, T value) { func_187225_a(key); entries.put(key, value); }
}
