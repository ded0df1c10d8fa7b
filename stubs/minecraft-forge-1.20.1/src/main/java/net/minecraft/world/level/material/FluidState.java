// Stand-in for Minecraft 1.20.1: fluid state, written to run and test the mod here.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
	public static final FluidState EMPTY = new FluidState(null);
	final TagKey tag;
	public FluidState(TagKey tag) { this.tag = tag; }
	/**
	 * Holds a single tag; Minecraft's fluids can belong to several tags.
	 */
	public boolean m_205070_(TagKey t) { return t.equals(tag); }
	public boolean m_76178_() { return tag == null; }
}
