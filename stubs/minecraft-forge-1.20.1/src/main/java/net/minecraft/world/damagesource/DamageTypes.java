// Stand-in for Minecraft 1.20.1: damage type keys, written to run and test the mod here.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268631_ = key("in_fire"), f_268671_ = key("fall"), f_268585_ = key("cactus"), f_268722_ = key("drown"),
			f_268450_ = key("lightning_bolt"), f_268565_ = key("explosion"), f_268526_ = key("falling_anvil"), f_268493_ = key("wither"),
			f_268641_ = key("wither_skull"), f_268566_ = key("mob_attack");
	/**
	 * Also registers a DamageType, which Minecraft loads from data packs, so that holder lookups
	 * by these keys resolve.
	 */
	static ResourceKey<DamageType> key(String name) {
		ResourceKey<DamageType> key = ResourceKey.create(Registries.f_268580_, new ResourceLocation(name));
		RegistryAccess.DAMAGE_TYPES.register(key.location(), new DamageType(name));
		return key;
	}
}
