// Stand-in for Minecraft 1.12.2 (Forge 14.23): a namespaced id, written to run and test the mod here.
package net.minecraft.util;

public class ResourceLocation {
    public final String namespace, path;
    public ResourceLocation(String ns, String path) { this.namespace = ns.toLowerCase(); this.path = path.toLowerCase(); }
    public ResourceLocation(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation r && r.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
    @Override public String toString() { return namespace + ":" + path; }
}
