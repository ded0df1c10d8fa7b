/*
 * Registers the mod's three entity types and its sound events when Forge fires the matching
 * registry events; the class-level subscriber annotation lets Forge find the two static handlers.
 * Each entity gets a resource location in the mod's namespace, a numeric id, a name and tracking
 * settings, and every sound is built by one helper that uses the same location for its id and its
 * registry name.
 */
package net.mcreator.sirenheadthesirensattacker;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadCrawlerEntity;
import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadEntity;
import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadPursuitEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

@Mod.EventBusSubscriber(modid = "siren_head_the_sirens_attacker")
public class RegistryHandler {
	
	@SubscribeEvent
	public static void registerEntities(RegistryEvent.Register<EntityEntry> event) {
		
		final ResourceLocation sirenHeadRes   = new ResourceLocation("siren_head_the_sirens_attacker", "siren_head");
		final ResourceLocation sirenCrawlRes  = new ResourceLocation("siren_head_the_sirens_attacker", "siren_head_crawler");
		final ResourceLocation sirenPursuitRes = new ResourceLocation("siren_head_the_sirens_attacker", "siren_head_pursuit");
		
		// Tracker settings are a 128-block range, an update every tick, and velocity updates sent;
		// only this entry gets spawn egg colours, so the other two entities have no egg.
		final EntityEntry sirenHeadEntry = EntityEntryBuilder.create()
				.entity(SirenHeadEntity.class)
				.id(sirenHeadRes, 1)
				.name("siren_head")
				.tracker(128, 1, true)
				.egg(0xFF0000, 0x00FF00)
				.build();
		
		// Numeric ids must be unique within the mod but need not follow registration order: this
		// entry takes 3 while the pursuit entry takes 2.
		final EntityEntry sirenCrawlEntry = EntityEntryBuilder.create()
				.entity(SirenHeadCrawlerEntity.class)
				.id(sirenCrawlRes, 3)
				.name("siren_head_crawler")
				.tracker(128, 1, true)
				.build();
		
		final EntityEntry sirenPursuitEntry = EntityEntryBuilder.create()
				.entity(SirenHeadPursuitEntity.class)
				.id(sirenPursuitRes, 2)
				.name("siren head")
				.tracker(128, 1, true)
				.build();
		
		event.getRegistry().register(sirenHeadEntry);
		event.getRegistry().register(sirenCrawlEntry);
		event.getRegistry().register(sirenPursuitEntry);
		
	}
	
	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Registers "sts", "a1" through "a22", and "fp" and "p" for PursuitSoundProcedure, so 25 sounds in
		// total; each name needs a matching entry in the mod's sound definitions.
		event.getRegistry().register(createSound("sts"));
		for(int i = 1; i <= 22; i++)
			event.getRegistry().register(createSound("a" + i));
		event.getRegistry().register(createSound("fp"));
		event.getRegistry().register(createSound("p"));
	}
	
	/**
	 * The sound's id and its registry name are the same location, so the name a sound is played by
	 * matches the key it is registered under.
	 */
	private static SoundEvent createSound(String name) {
		final ResourceLocation res = new ResourceLocation("siren_head_the_sirens_attacker", name);
		return new SoundEvent(res).setRegistryName(res);
	}
	
}
