// Stand-in for Minecraft 1.20.1: attribute, written to run and test the mod here.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name) {
}
