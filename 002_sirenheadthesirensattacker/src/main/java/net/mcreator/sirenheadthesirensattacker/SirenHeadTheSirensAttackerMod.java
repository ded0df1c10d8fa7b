/*
 * Entry point of the mod. Its constructor hooks the instance onto Forge's game event bus and
 * attaches five deferred registers (sounds, items, entities, mob effects and particle types) to
 * the mod event bus, so their entries are created when the registries fire. It also keeps a static
 * queue of delayed work. queueServerWork adds an action with a tick count, and the server-tick
 * handler counts every entry down once per tick, then runs those that reach zero.
 */
package net.mcreator.sirenheadthesirensattacker;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.sirenheadthesirensattacker.init.SirenHeadTheSirensAttackerModEntities;
import net.mcreator.sirenheadthesirensattacker.init.SirenHeadTheSirensAttackerModItems;
import net.mcreator.sirenheadthesirensattacker.init.SirenHeadTheSirensAttackerModMobEffects;
import net.mcreator.sirenheadthesirensattacker.init.SirenHeadTheSirensAttackerModParticleTypes;
import net.mcreator.sirenheadthesirensattacker.init.SirenHeadTheSirensAttackerModSounds;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("siren_head_the_sirens_attacker")
public class SirenHeadTheSirensAttackerMod {
	public static final String MODID = "siren_head_the_sirens_attacker";

	public SirenHeadTheSirensAttackerMod() {
		// Needed so the non-static tick method below receives ServerTickEvent.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// The registers must be attached before the mod bus posts its registry events, which is
		// why this happens in the constructor.
		SirenHeadTheSirensAttackerModSounds.REGISTRY.register(bus);
		SirenHeadTheSirensAttackerModItems.REGISTRY.register(bus);
		SirenHeadTheSirensAttackerModEntities.REGISTRY.register(bus);
		SirenHeadTheSirensAttackerModMobEffects.REGISTRY.register(bus);
		SirenHeadTheSirensAttackerModParticleTypes.REGISTRY.register(bus);
	}

	/**
	 * Each entry pairs an action with its remaining tick count; the concurrent queue lets work be
	 * added while the tick handler walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	// Runs the action at the end of the server tick that comes after the given count of ticks.
	public static void queueServerWork(int tick, Runnable action) {
		// Example: a count of 2 becomes 1 at the end of the next tick and 0 at the end of the one
		// after, when the action runs.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each server tick decrements once, not twice.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after the walk over the queue, so work an action queues is not
			// counted down in the same tick.
			actions.forEach(e -> e.getKey().run());
			// Removal follows the runs; entries whose count did not reach 0 stay queued.
			workQueue.removeAll(actions);
		}
	}
}
