// Stand-in for Forge 47: common setup event, written to run and test the mod here.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
	public final List<Runnable> work = new ArrayList<>();
	/**
	 * Returns nothing; Forge's enqueueWork returns a CompletableFuture.
	 */
	public void enqueueWork(Runnable work) { this.work.add(work); }
}
