// Stand-in for Minecraft 1.12.2 (Forge 14.23): data serializers, written to run and test the mod here.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final DataSerializer<String> field_187194_d = new DataSerializer<>();
    public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<>();
    public static final DataSerializer<Float> FLOAT = new DataSerializer<>();
}
