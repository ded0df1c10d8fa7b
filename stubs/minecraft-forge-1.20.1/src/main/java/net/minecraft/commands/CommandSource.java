// Stand-in for Minecraft 1.20.1: command source, written to run and test the mod here.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {};
}
