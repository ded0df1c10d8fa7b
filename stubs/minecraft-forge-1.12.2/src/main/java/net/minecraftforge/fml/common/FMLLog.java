// Stand-in for Forge 14.23 (Minecraft 1.12.2): the log: one line for each thing that happens, printed by the launcher, written to run and test the mod here.
package net.minecraftforge.fml.common;

import java.util.function.Consumer;

public class FMLLog {
    public static Consumer<String> out = line -> {};
    public static int tick;
    public static void log(String format, Object... args) { out.accept("[tick " + tick + "] " + String.format(format, args)); }
}
