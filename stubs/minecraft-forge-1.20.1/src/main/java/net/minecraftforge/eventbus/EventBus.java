// Stand-in for Forge 47: event bus dispatching to @SubscribeEvent methods by event type, written to run and test the mod here.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	record Listener(Object owner, Method method) {}
	final List<Listener> listeners = new CopyOnWriteArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		for (Method m : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) {
				m.setAccessible(true);
				listeners.add(new Listener(target, m));
			}
	}
	public void unregister(Object target) { listeners.removeIf(l -> l.owner == target); }
	/**
	 * Listeners run in registration order with no priorities, and the result is always false, so
	 * unlike Forge a cancelled event is never reported.
	 */
	public boolean post(Event event) {
		for (Listener l : listeners)
			if (l.method.getParameterTypes()[0].isInstance(event))
				try {
					l.method.invoke(l.owner instanceof Class<?> ? null : l.owner, event);
				} catch (ReflectiveOperationException e) {
					Throwable cause = e.getCause() == null ? e : e.getCause();
					throw cause instanceof RuntimeException r ? r : new RuntimeException(cause);
				}
		return false;
	}
}
