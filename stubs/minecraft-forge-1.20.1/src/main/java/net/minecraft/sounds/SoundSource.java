// Stand-in for Minecraft 1.20.1: sound category, written to run and test the mod here.
package net.minecraft.sounds;

public enum SoundSource {
	NEUTRAL
}
