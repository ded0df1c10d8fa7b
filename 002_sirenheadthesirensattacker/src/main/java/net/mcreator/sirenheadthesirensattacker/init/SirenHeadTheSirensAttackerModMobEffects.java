/*
 * Holds the mob-effect register with one entry, fog, backed by FogMobEffect. REGISTRY is attached
 * to the mod bus in the mod constructor, and the supplier creates the effect at registry time.
 */
package net.mcreator.sirenheadthesirensattacker.init;

import net.mcreator.sirenheadthesirensattacker.SirenHeadTheSirensAttackerMod;
import net.mcreator.sirenheadthesirensattacker.potion.FogMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SirenHeadTheSirensAttackerModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, SirenHeadTheSirensAttackerMod.MODID);
	public static final RegistryObject<MobEffect> FOG = REGISTRY.register("fog", () -> new FogMobEffect());
}
