/*
 * Client-side particle drawn as a flat horizontal square that grows and fades over forty ticks.
 * The constructor sets the starting values, func_189213_a advances the age and rewrites size and
 * alpha every tick, and func_180434_a draws the current values each frame. It is created by
 * ParticleRangeParticle.Factory.
 */
package net.mcreator.sirenheadthesirensattacker.particle;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RangeParticle extends Particle {
    @Override
    public int func_70537_b() {
        return 1;
    }

	protected RangeParticle(World world, double x, double y, double z, double vx, double vy, double vz) {
        // Passes zero to super instead of vx, vy and vz, so the requested speed is never used.
        super(world, x, y, z, 0, 0, 0);
        this.field_187129_i = 0;
        this.field_187130_j = 0;
        this.field_187131_k = 0;
        // The age limit read by func_189213_a; the particle lasts about two seconds at 20 ticks
        // per second.
        this.field_70547_e = 40;
        this.field_70544_f = 1.f;

        this.field_70545_g = 0.f;
        this.field_190017_n = false;
        this.field_70552_h = 1.f;
        this.field_70553_i = 1.f;
        this.field_70551_j = 1.f;
        // This 0.64 lasts only until the first tick, which sets the value to 1 because progress is
        // then still within the first 15%.
        this.field_82339_as = 0.64f;
		}

    // Drawn as a flat horizontal quad, independent of the camera rotation
    @Override
    public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        float minU = this.field_187119_C != null ? this.field_187119_C.func_94209_e() : 0;
        float maxU = this.field_187119_C != null ? this.field_187119_C.func_94212_f() : 1;
        float minV = this.field_187119_C != null ? this.field_187119_C.func_94206_g() : 0;
        float maxV = this.field_187119_C != null ? this.field_187119_C.func_94210_h() : 1;
        // Interpolated by partialTicks between the previous and current values and offset by the
        // static field_70556_an/ao/ap. Only x and z are spread by size, so the square lies flat at
        // height y.
        float x = (float) (this.field_187123_c + (this.field_187126_f - this.field_187123_c) * partialTicks - field_70556_an);
        float y = (float) (this.field_187124_d + (this.field_187127_g - this.field_187124_d) * partialTicks - field_70554_ao);
        float z = (float) (this.field_187125_e + (this.field_187128_h - this.field_187125_e) * partialTicks - field_70555_ap);
        float size = this.field_70544_f;
        int combinedBrightness = this.func_189214_a(partialTicks);
        // Splits the packed value into its upper and lower 16 bits; for example, 0x00F000F0 gives
        // 240 and 240.
        int skyLight = combinedBrightness >> 16 & 65535;
        int blockLight = combinedBrightness & 65535;
        buffer.func_181662_b(x - size, y, z - size).func_187315_a(maxU, maxV).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_187314_a(skyLight, blockLight).func_181675_d();
        buffer.func_181662_b(x - size, y, z + size).func_187315_a(maxU, minV).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_187314_a(skyLight, blockLight).func_181675_d();
        buffer.func_181662_b(x + size, y, z + size).func_187315_a(minU, minV).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_187314_a(skyLight, blockLight).func_181675_d();
        buffer.func_181662_b(x + size, y, z - size).func_187315_a(minU, maxV).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_187314_a(skyLight, blockLight).func_181675_d();
    }

    @Override
    public void func_189213_a() {
        // Stores this tick's values as the previous ones before the age check, so the
        // interpolation in func_180434_a stays continuous.
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;

        // The old age is compared, so ticks with old ages 0 to 39 update the particle and the tick
        // with old age 40 removes it.
        if(this.field_70546_d++ >= this.field_70547_e) {
            this.func_187112_i();
        } else {
            float ageInSeconds = this.field_70546_d / 20.0F;
            float progress = (float) this.field_70546_d / this.field_70547_e;

            // Grows 6 per tick: an age of 1 gives 7, an age of 20 gives 121, and an age of 40
            // gives 241, which makes a square 482 blocks across.
            this.field_70544_f = 1.f + ageInSeconds * 120.f;

            // Вычисляем прозрачность:
            // 15% жизни полностью непрозрачный (alpha = 1)
            if(progress <= 0.15f) {
                this.field_82339_as = 1.f;
            }
            // Затем плавно снижать прозрачность до 0 к концу жизни
            else {
                // Преобразуем оставшуюся долю времени в диапазон от 0 до 1
                float fadeProgress = (progress - 0.15f) / (1 - 0.15f);
                // Линейно уменьшаем прозрачность от 1 до 0
                this.field_82339_as = 1.f * (1 - fadeProgress);
            }

            // Предотвращаем отрицательные значения
            this.field_82339_as = Math.max(0, this.field_82339_as);
        }
    }
}
