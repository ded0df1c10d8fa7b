// Stand-in for Forge 14.23 (Minecraft 1.12.2): a registry entry, written to run and test the mod here.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;
        /**
         * Renaming is allowed here; Forge throws once a name is set.
         */
        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name) { registryName = name; return (T) this; }
        public final ResourceLocation getRegistryName() { return registryName; }
    }
}
