// Stand-in for Minecraft 1.20.1: synced data serializer, written to run and test the mod here.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
}
