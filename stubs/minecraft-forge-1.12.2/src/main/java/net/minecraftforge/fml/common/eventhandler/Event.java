// Stand-in for Forge 14.23 (Minecraft 1.12.2): the event base, written to run and test the mod here.
package net.minecraftforge.fml.common.eventhandler;

public class Event {}
