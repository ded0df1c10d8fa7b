// Stand-in for Minecraft 1.20.1: synced entity data (a map), written to run and test the mod here.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	static int nextId;
	final Map<Integer, Object> values = new HashMap<>();
	public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(nextId++, serializer); }
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); }
	/**
	 * Accepts keys never defined; vanilla throws for them.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); }
	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) values.get(key.id()); }
}
