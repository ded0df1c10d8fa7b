// Stand-in for Forge 14.23 (Minecraft 1.12.2): the event bus, dispatching for real, written to run and test the mod here.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private record Listener(Object target, Method method, Class<?> type, Type generic) {}
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            m.setAccessible(true);
            Type t = m.getGenericParameterTypes()[0];
            listeners.add(new Listener(target, m, m.getParameterTypes()[0], t instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null));
        }
    }
    public void unregister(Object target) { listeners.removeIf(l -> l.target == target); }
    public boolean post(Event event) {
        // Listeners run in the order they were registered; this stub has no event priorities.
        for (Listener l : listeners) {
            if (!l.type.isInstance(event) || l.generic != null && event instanceof GenericEvent<?> g && g.getGenericType() != l.generic) continue;
            try {
                l.method.invoke(l.target instanceof Class ? null : l.target, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        // Always false here, where Forge returns whether the event was cancelled.
        return false;
    }
}
