// Stand-in for GeckoLib 3 (Minecraft 1.12.2): the library's error, written to run and test the mod here.
package software.bernie.geckolib3.geo.exception;

import net.minecraft.util.ResourceLocation;

public class GeckoLibException extends RuntimeException {
    public GeckoLibException(ResourceLocation file, String message) { super(file + ": " + message); }
}
