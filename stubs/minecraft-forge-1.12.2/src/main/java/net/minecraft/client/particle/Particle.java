// Stand-in for Minecraft 1.12.2 (Forge 14.23): a particle, written to run and test the mod here.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class Particle {
    public static double field_70556_an, field_70554_ao, field_70555_ap;
    protected final World world;
    public double field_187123_c, field_187124_d, field_187125_e, field_187126_f, field_187127_g, field_187128_h, field_187129_i, field_187130_j, field_187131_k;
    public int field_70546_d, field_70547_e;
    public float field_70544_f, field_70545_g, field_70552_h = 1, field_70553_i = 1, field_70551_j = 1, field_82339_as = 1;
    public TextureAtlasSprite field_187119_C;
    public boolean field_190017_n = true, isExpired;

    protected Particle(World world, double x, double y, double z, double vx, double vy, double vz) {
        this.world = world;
        field_187123_c = field_187126_f = x; field_187124_d = field_187127_g = y; field_187125_e = field_187128_h = z;
        // Keeps the velocity as given and the max age at 0, unlike Minecraft, which adds random
        // motion and picks a random max age.
        field_187129_i = vx; field_187130_j = vy; field_187131_k = vz;
    }
    public void func_189213_a() {
        field_187123_c = field_187126_f; field_187124_d = field_187127_g; field_187125_e = field_187128_h;
        if (field_70546_d++ >= field_70547_e) func_187112_i();
        // Adds the velocity only, unlike Minecraft, which also applies gravity, block collision
        // and drag each tick.
        field_187126_f += field_187129_i; field_187127_g += field_187130_j; field_187128_h += field_187131_k;
    }
    public void func_180434_a(BufferBuilder buffer, Entity camera, float partialTicks, float rx, float rz, float ryz, float rxy, float rxz) {}
    public int func_70537_b() { return 0; }
    public int func_189214_a(float partialTicks) { return 15 << 20 | 15 << 4; }
    public void func_187117_a(TextureAtlasSprite sprite) {
        if (func_70537_b() != 1) throw new RuntimeException("Invalid call to Particle.setTex, use coordinate methods");
        field_187119_C = sprite;
    }
    public void func_187112_i() { isExpired = true; }
    public boolean isAlive() { return !isExpired; }
}
