/*
 * Client-side particle that grows quickly and fades out over ten ticks, drawn as a camera-facing
 * quad. registerTextures adds the particles/dust sprite when the texture map is stitched, and
 * Factory later looks up that same sprite by name and attaches it to each new particle. The tick
 * method func_189213_a updates the age, size and alpha, and func_180434_a reads those values each
 * frame to write four vertices.
 */
package net.mcreator.sirenheadthesirensattacker.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "siren_head_the_sirens_attacker")
@SideOnly(Side.CLIENT)
public class DustParticle extends Particle {
		@SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void registerTextures(TextureStitchEvent.Pre event) {
        // Adds the sprite only when the map being stitched is the one from func_147117_R, which is
        // the same map Factory searches later. The name here must match the string in Factory.
        if (event.getMap() == Minecraft.func_71410_x().func_147117_R()) {
            event.getMap().func_174942_a(new ResourceLocation("siren_head_the_sirens_attacker", "particles/dust"));
        }
    }
	
		/**
		 * Sets field_70547_e to 10, which is the age limit checked in func_189213_a. It also sets
		 * field_70544_f to 1 and the four fields that feed each vertex's colour arguments to 1.
		 */
		protected DustParticle(World worldIn, double posXIn, double posYIn, double posZIn, double motionXIn, double motionYIn, double motionZIn) {
			super(worldIn, posXIn, posYIn, posZIn, motionXIn, motionYIn, motionZIn);
			this.field_70544_f = 1.0F;
			this.field_70547_e = 10;
			this.field_70545_g = 0.0F;
			this.field_187129_i = 0.0;
			this.field_187130_j = 0.0;
			this.field_187131_k = 0.0;
			this.field_190017_n = false;
			this.field_70552_h = 1.0F;
			this.field_70553_i = 1.0F;
			this.field_70551_j = 1.0F;
			this.field_82339_as = 1.0F;

		}

		@Override
		public int func_70537_b() {
			return 1;

		}

		@Override
		public void func_189213_a() {
			// Copies the current field_187126_f..h values into field_187123_c..e before anything
			// else, so the interpolation in func_180434_a starts from this tick's position.
			this.field_187123_c = this.field_187126_f;
			this.field_187124_d = this.field_187127_g;
			this.field_187125_e = this.field_187128_h;
			// The post-increment compares the old age, so with a limit of 10 the ticks with old
			// ages 0 to 9 run the update (the age becomes 1 to 10). The tick with old age 10 calls
			// func_187112_i and returns early.
			if (this.field_70546_d++ >= this.field_70547_e) {
				this.func_187112_i();
				return;
			}
			
			float progress = (float) this.field_70546_d / this.field_70547_e;
			float timeInSeconds = this.field_70546_d / 20.0f;
			
			// Grows 100 per second of age, which is 5 per tick: an age of 1 gives 6 and an age of
			// 10 gives 51.
			this.field_70544_f = 1.0f + timeInSeconds * 100.0f;
			// Falls linearly: progress 0.5 (age 5) gives 0.5, and age 10 gives 0.
			this.field_82339_as = Math.max(0.0f, 1.0f - progress);
		}

		@Override
		public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
			// With no sprite attached, the quad uses the full 0..1 texture range.
			float minU = this.field_187119_C != null ? this.field_187119_C.func_94209_e() : 0;
			float maxU = this.field_187119_C != null ? this.field_187119_C.func_94212_f() : 1;
			float minV = this.field_187119_C != null ? this.field_187119_C.func_94206_g() : 0;
			float maxV = this.field_187119_C != null ? this.field_187119_C.func_94210_h() : 1;
			// Interpolates between the previous and current values by partialTicks, then subtracts
			// the static field_70556_an/ao/ap offsets.
			float x = (float) (this.field_187123_c + (this.field_187126_f - this.field_187123_c) * partialTicks - field_70556_an);
			float y = (float) (this.field_187124_d + (this.field_187127_g - this.field_187124_d) * partialTicks - field_70554_ao);
			float z = (float) (this.field_187125_e + (this.field_187128_h - this.field_187125_e) * partialTicks - field_70555_ap);
			float size = this.field_70544_f;
			int combinedBrightness = this.func_189214_a(partialTicks);
			// The upper 16 bits become skyLight and the lower 16 bits become blockLight; for
			// example, 0x00F000F0 splits into 240 and 240.
			int skyLight = combinedBrightness >> 16 & 65535;
			int blockLight = combinedBrightness & 65535;
			// The four corners go outward by size along the camera rotation vectors, giving a
			// square 2×size across. The vertices are written in loop order with the matching UV
			// corners, so reordering them twists or flips the quad.
			buffer.func_181662_b(x - rotationX * size - rotationXY * size, y - rotationZ * size, z - rotationYZ * size - rotationXZ * size).func_187315_a(maxU, maxV).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_187314_a(skyLight, blockLight).func_181675_d();
			buffer.func_181662_b(x - rotationX * size + rotationXY * size, y + rotationZ * size, z - rotationYZ * size + rotationXZ * size).func_187315_a(maxU, minV).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_187314_a(skyLight, blockLight).func_181675_d();
			buffer.func_181662_b(x + rotationX * size + rotationXY * size, y + rotationZ * size, z + rotationYZ * size + rotationXZ * size).func_187315_a(minU, minV).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_187314_a(skyLight, blockLight).func_181675_d();
			buffer.func_181662_b(x + rotationX * size - rotationXY * size, y - rotationZ * size, z + rotationYZ * size - rotationXZ * size).func_187315_a(minU, maxV).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_187314_a(skyLight, blockLight).func_181675_d();

		}

		@SideOnly(Side.CLIENT)
		public static class Factory implements IParticleFactory {
			@Override
			public Particle func_178902_a(int particleID, World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... args) {
				// The speed arguments go to the constructor unchanged; the extra int arguments are
				// ignored.
				DustParticle particle = new DustParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
				TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R()
						.func_110572_b("siren_head_the_sirens_attacker:particles/dust");
				// Attaches the sprite only when the lookup finds one; otherwise the particle
				// renders with the 0..1 UV fallback.
				if (sprite != null) {
					particle.func_187117_a(sprite);
				}
				return particle;
			}
		}
}
