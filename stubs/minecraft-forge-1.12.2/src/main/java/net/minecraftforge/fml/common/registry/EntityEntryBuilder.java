// Stand-in for Forge 14.23 (Minecraft 1.12.2): the entity entry builder, written to run and test the mod here.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityEntryBuilder {
    private Class<? extends Entity> entityClass;
    private ResourceLocation id;
    private String name;
    private int networkId, range;
    private int[] egg;
    public static EntityEntryBuilder create() { return new EntityEntryBuilder(); }
    public EntityEntryBuilder entity(Class<? extends Entity> c) { entityClass = c; return this; }
    public EntityEntryBuilder id(ResourceLocation id, int networkId) { this.id = id; this.networkId = networkId; return this; }
    public EntityEntryBuilder name(String name) { this.name = name; return this; }
    /**
     * updateFrequency and sendVelocityUpdates are ignored here, while Forge's builder passes them
     * on to the entity tracker.
     */
    public EntityEntryBuilder tracker(int range, int updateFrequency, boolean sendVelocityUpdates) { this.range = range; return this; }
    public EntityEntryBuilder egg(int primary, int secondary) { egg = new int[] {primary, secondary}; return this; }
    public EntityEntry build() {
        EntityEntry e = new EntityEntry(entityClass, name).setRegistryName(id);
        e.networkId = networkId; e.trackingRange = range; e.egg = egg;
        return e;
    }
}
