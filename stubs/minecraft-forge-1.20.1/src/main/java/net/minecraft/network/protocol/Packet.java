// Stand-in for Minecraft 1.20.1: network packet, written to run and test the mod here.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
