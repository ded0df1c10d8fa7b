/*
 * Client-side particle that swells and fades, then removes itself: each func_189213_a call
 * advances a counter, grows field_70544_f and lowers field_82339_as from it, and func_180434_a
 * draws one textured quad of half-width field_70544_f around an interpolated position.
 * registerTextures adds the range_2 sprite while the atlas is stitched, and Factory fetches it by
 * the same name for each new particle, so the stitch has to come first for the sprite to be found.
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

@Mod.EventBusSubscriber(value = net.minecraftforge.fml.relauncher.Side.CLIENT, modid = "siren_head_the_sirens_attacker")
@SideOnly(Side.CLIENT)
public class RangeParticle2 extends Particle {
    /**
     * field_70547_e of 10 is the counter limit for func_189213_a; field_70552_h, field_70553_i and
     * field_70551_j go with field_82339_as into every vertex's func_181666_a call.
     */
    protected RangeParticle2(World worldIn, double posXIn, double posYIn, double posZIn, double motionXIn, double motionYIn, double motionZIn) {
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

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void registerTextures(TextureStitchEvent.Pre event) {
        // Stitch events for any atlas other than the one func_147117_R returns are ignored.
        if (event.getMap() == Minecraft.func_71410_x().func_147117_R()) {
            event.getMap().func_174942_a(new ResourceLocation("siren_head_the_sirens_attacker", "particles/range_2"));
        }
    }

    @Override
    public int func_70537_b() {
        return 1;
    }

    @Override
    public void func_189213_a() {

        // Nothing in this class moves field_187126_f, _g or _h, so after this copy both ends of
        // the render interpolation match.
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;


        // The post-increment compares the old count: from 0, calls one to ten leave it at 1..10,
        // and the eleventh, seeing 10 >= 10, removes the particle without touching field_70544_f
        // or field_82339_as.
        if (this.field_70546_d++ >= this.field_70547_e) {
            func_187112_i();
            return;
        }


        float progress = (float) this.field_70546_d / this.field_70547_e;
        float time = this.field_70546_d / 20.0f;


        // Counter 1 gives time 0.05 and 1 + 5 = 6; counter 10 gives time 0.5 and 51, so the quad
        // widens by 5 each call while field_82339_as drops 0.1 to reach 0.
        this.field_70544_f = 1.0f + (time * 100.0f);


        this.field_82339_as = Math.max(0.0f, 1.0f - progress);
    }

    @Override
    public void func_180434_a(BufferBuilder bufferBuilder, Entity entityIn, float partialTicks,
                               float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {

        float minU = this.field_187119_C != null ? this.field_187119_C.func_94209_e() : 0;
        float maxU = this.field_187119_C != null ? this.field_187119_C.func_94212_f() : 1;
        float minV = this.field_187119_C != null ? this.field_187119_C.func_94206_g() : 0;
        float maxV = this.field_187119_C != null ? this.field_187119_C.func_94210_h() : 1;


        float x = (float) (this.field_187123_c + (this.field_187126_f - this.field_187123_c) * partialTicks - field_70556_an);
        float y = (float) (this.field_187124_d + (this.field_187127_g - this.field_187124_d) * partialTicks - field_70554_ao);
        float z = (float) (this.field_187125_e + (this.field_187128_h - this.field_187125_e) * partialTicks - field_70555_ap);


        float size = this.field_70544_f;


        int combinedBrightness = this.func_189214_a(partialTicks);
        // High and low 16 bits of the packed value; 0x00F000F0 would give 240 and 240.
        int skyLight = combinedBrightness >> 16 & 65535;
        int blockLight = combinedBrightness & 65535;


        // Corners go minus both offsets, minus rotationX plus rotationXY, plus both, then plus
        // rotationX minus rotationXY, all scaled by size, with UVs maxU/maxV, maxU/minV,
        // minU/minV, minU/maxV.
        bufferBuilder.func_181662_b(x - rotationX * size - rotationXY * size, y - rotationZ * size, z - rotationYZ * size - rotationXZ * size)
                .func_187315_a(maxU, maxV).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as)
                .func_187314_a(skyLight, blockLight).func_181675_d();

        bufferBuilder.func_181662_b(x - rotationX * size + rotationXY * size, y + rotationZ * size, z - rotationYZ * size + rotationXZ * size)
                .func_187315_a(maxU, minV).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as)
                .func_187314_a(skyLight, blockLight).func_181675_d();

        bufferBuilder.func_181662_b(x + rotationX * size + rotationXY * size, y + rotationZ * size, z + rotationYZ * size + rotationXZ * size)
                .func_187315_a(minU, minV).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as)
                .func_187314_a(skyLight, blockLight).func_181675_d();

        bufferBuilder.func_181662_b(x + rotationX * size - rotationXY * size, y - rotationZ * size, z + rotationYZ * size - rotationXZ * size)
                .func_187315_a(minU, maxV).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as)
                .func_187314_a(skyLight, blockLight).func_181675_d();
    }

    @SideOnly(Side.CLIENT)
    public static class Factory implements IParticleFactory {
        @Override
        public Particle func_178902_a(int particleID, World world, double x, double y, double z, double vx, double vy, double vz, int... args) {
            RangeParticle2 particle = new RangeParticle2(world, x, y, z, vx, vy, vz);


            TextureAtlasSprite sprite = Minecraft.func_71410_x()
                    .func_147117_R()
                    .func_110572_b("siren_head_the_sirens_attacker:particles/range_2");

            // A null lookup leaves no sprite set, which the null checks in func_180434_a cover by
            // using the whole 0..1 texture range.
            if (sprite != null) {
                particle.func_187117_a(sprite);
            }

            return particle;
        }
    }
}
