// Stand-in for Minecraft 1.12.2 (Forge 14.23): a sound event, written to run and test the mod here.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    public final ResourceLocation soundName;
    public SoundEvent(ResourceLocation name) { soundName = name; }
    @Override public String toString() { return soundName.toString(); }
}
