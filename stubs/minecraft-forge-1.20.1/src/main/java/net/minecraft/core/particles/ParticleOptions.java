// Stand-in for Minecraft 1.20.1: particle options, written to run and test the mod here.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
