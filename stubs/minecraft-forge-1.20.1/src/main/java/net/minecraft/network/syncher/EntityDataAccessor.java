// Stand-in for Minecraft 1.20.1: synced data key, written to run and test the mod here.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
