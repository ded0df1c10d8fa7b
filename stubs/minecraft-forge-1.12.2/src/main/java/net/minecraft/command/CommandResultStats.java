// Stand-in for Minecraft 1.12.2 (Forge 14.23): command result stats, written to run and test the mod here.
package net.minecraft.command;

public class CommandResultStats {
    public enum Type { SUCCESS_COUNT }
}
