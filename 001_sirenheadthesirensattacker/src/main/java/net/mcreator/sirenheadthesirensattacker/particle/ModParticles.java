/*
 * Client-only helpers that spawn one particle at a point by passing a ModParticleTypes id to
 * func_178927_a with zero for all three speeds.
 */
package net.mcreator.sirenheadthesirensattacker.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModParticles {

	@SideOnly(Side.CLIENT)
	public static void spawnRange(World world, double x, double y, double z) {
		// Does nothing unless world.field_72995_K is true, so a call with a world where it is
		// false spawns no particle.
		if (world.field_72995_K) {
			Minecraft.func_71410_x().field_71452_i.func_178927_a(ModParticleTypes.RANGE_PARTICLE, x, y, z, 0, 0, 0);
		}
	}

	@SideOnly(Side.CLIENT)
	public static void spawnRange2(World world, double x, double y, double z) {
		if (world.field_72995_K) {
			Minecraft.func_71410_x().field_71452_i.func_178927_a(ModParticleTypes.RANGE_PARTICLE2, x, y, z, 0, 0, 0);
		}
	}

	@SideOnly(Side.CLIENT)
	public static void spawnDust(World world, double x, double y, double z) {
		if (world.field_72995_K) {
			Minecraft.func_71410_x().field_71452_i.func_178927_a(ModParticleTypes.DUST_PARTICLE, x, y, z, 0, 0, 0);
		}
	}

}
