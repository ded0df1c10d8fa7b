// Stand-in for Minecraft 1.20.1: resource location, written to run and test the mod here.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	/**
	 * No character check; vanilla throws on invalid ids.
	 */
	public ResourceLocation(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
	public String toString() { return namespace + ":" + path; }
}
