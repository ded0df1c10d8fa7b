// Stand-in for Minecraft 1.12.2 (Forge 14.23): the local difficulty handed to a mob's initial spawn, written to run and test the mod here.
package net.minecraft.world;

public class DifficultyInstance {
}
