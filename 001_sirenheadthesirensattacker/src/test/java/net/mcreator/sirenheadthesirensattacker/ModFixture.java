package net.mcreator.sirenheadthesirensattacker;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.StandInLauncher;

/**
 * The mod loaded by the stand-in's loader (once per JVM) and a fresh server world: stone up to
 * y 63, a few leaves near 7 64 7, day time 11890, one player at 0 64 0, and the client's copy.
 */
public class ModFixture {
    public final WorldServer world;
    public final World client;
    public final EntityPlayerMP player;

    public ModFixture(long seed) throws Exception {
        world = StandInLauncher.start(seed);
        client = world.client;
        player = world.server.player;
    }

    /** Runs game ticks: the server's (tick events, world, entities, tracker), then the client's. */
    public void tick(int ticks) throws Exception {
        for (int i = 0; i < ticks; i++)
            StandInLauncher.tick();
    }

    /** Creates an entity from its registry name, as the game does, and spawns it in the server world. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> T spawn(String id, double x, double y, double z) {
        Entity e = EntityList.func_188429_b(new ResourceLocation(id), world);
        e.func_70012_b(x, y, z, 0, 0);
        world.func_72838_d(e);
        return (T) e;
    }

    /** The server world's entities of a class. */
    public <T extends Entity> List<T> all(Class<T> type) {
        return world.entities.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }
}
