// Stand-in for Minecraft 1.12.2 (Forge 14.23): synced data key, written to run and test the mod here.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    public final int id;
    public final DataSerializer<T> serializer;
    public DataParameter(int id, DataSerializer<T> serializer) { this.id = id; this.serializer = serializer; }
}
