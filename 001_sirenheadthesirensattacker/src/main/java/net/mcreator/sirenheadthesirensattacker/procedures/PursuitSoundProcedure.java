/*
 * Plays one of the mod's two sounds, fp or p, at the block holding the given point, with category
 * NEUTRAL and 20 and 1 as the last two arguments; a name missing from the sound registry plays
 * nothing.
 */
package net.mcreator.sirenheadthesirensattacker.procedures;

import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class PursuitSoundProcedure {
    public static void execute(World world,double x,double y,double z) {


        // nextInt(2) is 0 or 1, so roll is 1 or 2 and exactly one branch runs.
        int roll = new Random().nextInt(2) + 1;

        if (roll == 1) {
            SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("siren_head_the_sirens_attacker:fp"));
            if (sound != null) {
                world.func_184133_a(null, new BlockPos(x, y, z), sound, SoundCategory.NEUTRAL, 20, 1);
            }
        }

        if (roll == 2) {
            SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("siren_head_the_sirens_attacker:p"));
            if (sound != null) {
                world.func_184133_a(null, new BlockPos(x, y, z), sound, SoundCategory.NEUTRAL, 20, 1);
            }
        }
    }
}
