// Stand-in for Forge 14.23 (Minecraft 1.12.2): a registry kept as a map, written to run and test the mod here.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLLog;

public class IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    public void register(V value) { entries.put(value.getRegistryName(), value); FMLLog.log("registered %s", value.getRegistryName()); }
    public V getValue(ResourceLocation name) { return entries.get(name); }
    public boolean containsKey(ResourceLocation name) { return entries.containsKey(name); }
}
