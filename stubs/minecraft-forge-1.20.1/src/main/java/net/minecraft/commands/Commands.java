// Stand-in for Minecraft 1.20.1: command dispatcher that records each command's text, written to run and test the mod here.
package net.minecraft.commands;

public class Commands {
	/**
	 * Only records the text; no command runs.
	 */
	public int m_230957_(CommandSourceStack source, String command) {
		source.level.record("command " + command);
		return 1;
	}
}
