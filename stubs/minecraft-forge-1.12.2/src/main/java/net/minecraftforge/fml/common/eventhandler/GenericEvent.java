// Stand-in for Forge 14.23 (Minecraft 1.12.2): an event with a generic type, written to run and test the mod here.
package net.minecraftforge.fml.common.eventhandler;

public class GenericEvent<T> extends Event {
    private final Class<T> type;
    public GenericEvent(Class<T> type) { this.type = type; }
    public Class<T> getGenericType() { return type; }
}
