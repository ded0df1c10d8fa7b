// Stand-in for Forge 47: event bus, written to run and test the mod here.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);
	void unregister(Object target);
	boolean post(Event event);
}
