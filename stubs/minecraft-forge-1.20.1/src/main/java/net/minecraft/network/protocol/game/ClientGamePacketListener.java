// Stand-in for Minecraft 1.20.1: client packet listener, written to run and test the mod here.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
