// Stand-in for Minecraft 1.12.2 (Forge 14.23): particle factory, written to run and test the mod here.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public interface IParticleFactory {
    Particle func_178902_a(int id, World world, double x, double y, double z, double vx, double vy, double vz, int... args);
}
