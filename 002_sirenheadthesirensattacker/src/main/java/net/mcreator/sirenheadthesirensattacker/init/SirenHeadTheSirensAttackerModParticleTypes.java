/*
 * Registers two particle types, range and dust, under the mod namespace. It uses a deferred
 * register that the mod constructor attaches to the mod bus. Both are SimpleParticleType instances
 * built with the same true argument, created only when the registry fires.
 */
package net.mcreator.sirenheadthesirensattacker.init;

import net.mcreator.sirenheadthesirensattacker.SirenHeadTheSirensAttackerMod;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SirenHeadTheSirensAttackerModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, SirenHeadTheSirensAttackerMod.MODID);
	public static final RegistryObject<SimpleParticleType> RANGE = REGISTRY.register("range", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> DUST = REGISTRY.register("dust", () -> new SimpleParticleType(true));
}
