/*
 * Registers the particles/range sprite while the texture map is stitched and provides a Factory
 * that builds a RangeParticle and attaches that sprite to it. The string must be identical in both
 * places.
 */
package net.mcreator.sirenheadthesirensattacker.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "siren_head_the_sirens_attacker")
public class ParticleRangeParticle {	@SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void registerParticleTextures(TextureStitchEvent.Pre event) {
        // Only the map returned by func_147117_R receives the sprite, and Factory reads from that
        // same map.
        if (event.getMap() == Minecraft.func_71410_x().func_147117_R()) {
            event.getMap().func_174942_a(new ResourceLocation("siren_head_the_sirens_attacker", "particles/range"));
        }
    }
	/**
	 * Builds a RangeParticle, which ignores the speed arguments, then passes the lookup result
	 * straight to func_187117_a without a null check and returns the particle.
	 */
	@SideOnly(Side.CLIENT)	public static class Factory implements IParticleFactory {		@Override		public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... args) {			final RangeParticle particle = new RangeParticle(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);			particle.func_187117_a(Minecraft.func_71410_x().func_147117_R().func_110572_b("siren_head_the_sirens_attacker:particles/range"));			return particle;		}
	}

}
