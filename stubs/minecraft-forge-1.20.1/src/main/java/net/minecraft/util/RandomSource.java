// Stand-in for Minecraft 1.20.1: random source, written to run and test the mod here.
package net.minecraft.util;

import java.util.Random;
import java.util.function.DoubleSupplier;

public class RandomSource {
	// When set, every random that m_216327_ creates draws its rolls (0 <= roll < 1) from here, so a test or the launcher can make them known.
	public static DoubleSupplier created;
	final DoubleSupplier rolls;
	public RandomSource(DoubleSupplier rolls) { this.rolls = rolls; }
	public static RandomSource m_216327_() { return new RandomSource(created != null ? created : new Random()::nextDouble); }
	public float m_188501_() { return (float) rolls.getAsDouble(); }
	/**
	 * Unchecked bound; vanilla throws for a non-positive one.
	 */
	public int m_188503_(int bound) { return (int) (rolls.getAsDouble() * bound); }
	public boolean m_188499_() { return rolls.getAsDouble() < 0.5; }
}
