/*
 * Registers the mod's sound events: the static block adds sts, s and a1 to a22, 24 ids in all,
 * each under the mod namespace.
 */
package net.mcreator.sirenheadthesirensattacker.init;

import net.mcreator.sirenheadthesirensattacker.SirenHeadTheSirensAttackerMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class SirenHeadTheSirensAttackerModSounds {
	/**
	 * Static initialisers run in source order, so REGISTRY exists before the block adds to it; the
	 * constructor's first read of REGISTRY runs both before the register is attached.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, SirenHeadTheSirensAttackerMod.MODID);
	static {
		// Looked up by id: sts (step), s (stomp) and a1..a22 (the siren calls).
		register("sts");
		register("s");
		for (int i = 1; i <= 22; i++)
			register("a" + i);
	}

	private static void register(String name) {
		// The id and sound event are built inside the supplier, so they exist only once the
		// registry fires.
		REGISTRY.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(SirenHeadTheSirensAttackerMod.MODID, name)));
	}
}
