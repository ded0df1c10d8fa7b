// Stand-in for Minecraft 1.12.2 (Forge 14.23): an attribute, written to run and test the mod here.
package net.minecraft.entity.ai.attributes;

public class IAttribute {
    public final String name;
    public final double defaultValue;
    public IAttribute(String name, double defaultValue) { this.name = name; this.defaultValue = defaultValue; }
}
