// Stand-in for Minecraft 1.12.2 (Forge 14.23): an attribute's value on an entity, written to run and test the mod here.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
    public double baseValue;
    public IAttributeInstance(IAttribute a) { baseValue = a.defaultValue; }
    public void func_111128_a(double v) { baseValue = v; }
}
