// Stand-in for Minecraft 1.20.1: hand, written to run and test the mod here.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
