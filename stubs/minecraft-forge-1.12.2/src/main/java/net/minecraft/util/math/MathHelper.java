// Stand-in for Minecraft 1.12.2 (Forge 14.23): math helpers, written to run and test the mod here.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    public static int func_76128_c(double d) { return (int) Math.floor(d); }
    public static int func_76136_a(Random r, int min, int max) { return min >= max ? min : r.nextInt(max - min + 1) + min; }
}
