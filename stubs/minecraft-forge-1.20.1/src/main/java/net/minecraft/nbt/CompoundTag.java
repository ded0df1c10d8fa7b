// Stand-in for Minecraft 1.20.1: compound NBT tag (a map), written to run and test the mod here.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	final Map<String, Object> tags = new HashMap<>();
	public void m_128347_(String key, double v) { tags.put(key, v); }
	public void m_128359_(String key, String v) { tags.put(key, v); }
	public void m_128379_(String key, boolean v) { tags.put(key, v); }
	public void m_128405_(String key, int v) { tags.put(key, v); }
	public void put(String key, CompoundTag v) { tags.put(key, v); }
	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public int m_128451_(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
	public double m_128459_(String key) { return tags.get(key) instanceof Number n ? n.doubleValue() : 0; }
	public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean b && b; }
	public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
	public boolean equals(Object o) { return o instanceof CompoundTag t && t.tags.equals(tags); }
	public int hashCode() { return tags.hashCode(); }
	/**
	 * Prints the Java map form, such as {X=1.0}, not Minecraft's SNBT text.
	 */
	public String toString() { return tags.toString(); }
}
