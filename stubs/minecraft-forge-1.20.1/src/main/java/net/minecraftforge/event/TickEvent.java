// Stand-in for Forge 47: tick events, written to run and test the mod here.
package net.minecraftforge.event;

import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
	public final Phase phase;
	TickEvent(Phase phase) { this.phase = phase; }

	public enum Phase {
		START, END
	}

	public static class ServerTickEvent extends TickEvent {
		public ServerTickEvent(Phase phase) { super(phase); }
	}

	public static class LevelTickEvent extends TickEvent {
		public final Level level;
		public LevelTickEvent(Phase phase, Level level) { super(phase); this.level = level; }
	}
}
