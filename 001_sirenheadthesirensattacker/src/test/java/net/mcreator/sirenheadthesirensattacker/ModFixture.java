package net.mcreator.sirenheadthesirensattacker;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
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
        // Particles are gathered after every tick because the client list holds only those alive
        // at that moment. The identity set counts each one once.
        for (int i = 0; i < ticks; i++) {
            StandInLauncher.tick();
            particles.addAll(Minecraft.func_71410_x().field_71452_i.particles);
        }
    }

    /** Ticks n - 1 times with the entity still in the world, then once more, after which it is gone. */
    public void gone(Entity e, int n) throws Exception {
        // n must be at least 1. With n = 1, the first check runs before any tick.
        tick(n - 1);
        assertTrue(world.entities.contains(e), e + " too early");
        tick(1);
        assertFalse(world.entities.contains(e), e + " still there");
    }

    /** Every client particle seen alive after a tick of this fixture. */
    public final Set<Particle> particles = Collections.newSetFromMap(new IdentityHashMap<>());

    /** A Random whose nextInt gives the queued rolls first (each must lie below the bound asked for), then its seeded values. */
    public static class Rolls extends Random {
        final ArrayDeque<Integer> queue = new ArrayDeque<>();
        /**
         * The seed is 1, so draws past the queue repeat from run to run.
         */
        public Rolls(int... rolls) { super(1); for (int r : rolls) queue.add(r); }
        @Override public int nextInt(int bound) {
            // Only nextInt(int) uses the queue. nextFloat and all other draws come from the seeded
            // sequence.
            if (queue.isEmpty()) return super.nextInt(bound);
            // A queued value at or above the bound fails the test, because a real nextInt could
            // never return it.
            assertTrue(queue.peek() < bound, "roll " + queue.peek() + " asked with bound " + bound);
            return queue.poll();
        }
    }

    /** What an entity writes to its save data. */
    public static Map<String, Object> saved(Entity e) {
        NBTTagCompound tag = new NBTTagCompound();
        e.func_70014_b(tag);
        return tag.map;
    }

    /** Creates and spawns an entity by registry name and reads saved data into it, as a chunk load does. */
    public <T extends Entity> T load(String id, Map<String, Object> data, double x, double y, double z) {
        // The entity is spawned before its data is read, so loaded values replace the ones set by
        // spawning.
        T e = spawn(id, x, y, z);
        NBTTagCompound tag = new NBTTagCompound();
        tag.map.putAll(data);
        e.func_70037_a(tag);
        return e;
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
        // The list follows the order of world.entities.
        return world.entities.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }
}
