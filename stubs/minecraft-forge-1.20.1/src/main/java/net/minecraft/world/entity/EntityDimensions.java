// Stand-in for Minecraft 1.20.1: entity size, written to run and test the mod here.
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height) {
	public EntityDimensions m_20388_(float f) { return new EntityDimensions(width * f, height * f); }
}
