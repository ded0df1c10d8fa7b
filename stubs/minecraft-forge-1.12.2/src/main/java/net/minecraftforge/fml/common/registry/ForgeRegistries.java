// Stand-in for Forge 14.23 (Minecraft 1.12.2): the registries, with the vanilla entries the mod names, written to run and test the mod here.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Only five vanilla entities and two vanilla sounds are filled in, where Forge's registries hold
 * every vanilla entry, so any other vanilla name finds nothing here.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<EntityEntry> ENTITIES = new IForgeRegistry<>();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();
    static {
        vanilla("zombie", EntityZombie.class); vanilla("skeleton", EntitySkeleton.class); vanilla("spider", EntitySpider.class);
        vanilla("creeper", EntityCreeper.class); vanilla("cave_spider", EntityCaveSpider.class);
        for (String s : new String[] {"entity.generic.hurt", "entity.generic.death"}) SOUND_EVENTS.entries.put(new ResourceLocation(s), new SoundEvent(new ResourceLocation(s)).setRegistryName(new ResourceLocation(s)));
    }
    private static void vanilla(String name, Class<? extends Entity> c) { ENTITIES.entries.put(new ResourceLocation(name), new EntityEntry(c, name).setRegistryName(new ResourceLocation(name))); }
}
