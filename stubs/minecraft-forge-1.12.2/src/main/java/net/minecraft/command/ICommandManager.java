// Stand-in for Minecraft 1.12.2 (Forge 14.23): the command manager (the host records commands, it does not run them), written to run and test the mod here.
package net.minecraft.command;

public interface ICommandManager {
    int func_71556_a(ICommandSender sender, String command);
}
