// Stand-in for Minecraft 1.12.2 (Forge 14.23): the particle manager: factories by id, spawned particles kept and ticked, written to run and test the mod here.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.FMLLog;

public class ParticleManager {
    public final Map<Integer, IParticleFactory> factories = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    public void func_178929_a(int id, IParticleFactory factory) { factories.put(id, factory); }
    public Particle func_178927_a(int id, double x, double y, double z, double vx, double vy, double vz, int... args) {
        IParticleFactory factory = factories.get(id);
        Particle p = factory == null ? null : factory.func_178902_a(id, Minecraft.func_71410_x().field_71441_e, x, y, z, vx, vy, vz, args);
        if (p != null) { particles.add(p); FMLLog.log("particle %d (%s) at %.1f %.1f %.1f", id, p.getClass().getSimpleName(), x, y, z); }
        return p;
    }
    public void tick() { for (Particle p : new ArrayList<>(particles)) p.func_189213_a(); particles.removeIf(p -> !p.isAlive()); }
}
