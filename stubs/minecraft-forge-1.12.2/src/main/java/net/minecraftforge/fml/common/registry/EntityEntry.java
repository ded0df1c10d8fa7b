// Stand-in for Forge 14.23 (Minecraft 1.12.2): an entity registry entry, written to run and test the mod here.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
    public final Class<? extends Entity> entityClass;
    public final String name;
    public int networkId = -1, trackingRange;
    public int[] egg;
    public EntityEntry(Class<? extends Entity> entityClass, String name) { this.entityClass = entityClass; this.name = name; }
    public Entity newInstance(World world) {
        try {
            return entityClass.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
