// Stand-in for Minecraft 1.12.2 (Forge 14.23): sound categories, written to run and test the mod here.
package net.minecraft.util;

public enum SoundCategory { NEUTRAL, HOSTILE, PLAYERS }
