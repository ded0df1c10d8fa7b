// Stand-in for Minecraft 1.20.1: registry access (data-driven registries), written to run and test the mod here.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();
	public static final Registry<DamageType> DAMAGE_TYPES = new Registry<>("damage_type");
	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		// Only damage types exist; other keys throw.
		if (!key.equals(Registries.f_268580_))
			throw new IllegalStateException("Missing registry: " + key);
		return (Registry<E>) DAMAGE_TYPES;
	}
}
