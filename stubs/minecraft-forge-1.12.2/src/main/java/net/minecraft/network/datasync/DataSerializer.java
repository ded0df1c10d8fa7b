// Stand-in for Minecraft 1.12.2 (Forge 14.23): data serializer, written to run and test the mod here.
package net.minecraft.network.datasync;

public class DataSerializer<T> {}
