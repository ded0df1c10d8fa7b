// Stand-in for Minecraft 1.20.1: registry of named entries (Forge's registries use it too), written to run and test the mod here.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	public final String name;
	public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	public Registry(String name) { this.name = name; }
	public <V extends T> V register(ResourceLocation id, V value) { entries.put(id, value); return value; }
	public T getValue(ResourceLocation id) { return entries.get(id); }
	public ResourceLocation getKey(T value) { return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
	/**
	 * Throws NullPointerException where vanilla throws IllegalStateException.
	 */
	public Holder<T> m_246971_(ResourceKey<T> key) { return new Holder<>(key, Objects.requireNonNull(entries.get(key.location()), () -> "Missing key " + key)); }
}
