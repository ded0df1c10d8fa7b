// Stand-in for Forge 47: event, written to run and test the mod here.
package net.minecraftforge.eventbus.api;

public class Event {
}
