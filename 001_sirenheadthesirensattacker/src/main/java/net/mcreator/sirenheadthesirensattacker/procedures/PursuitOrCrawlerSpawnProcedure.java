/*
 * Spawns one entity at the block holding the given point, picked by a roll from the world's
 * random: 1 or 2 gives siren_head_pursuit and 3 gives siren_head_crawler. It acts only on a
 * server-side WorldServer, and adds nothing when func_188429_b returns null for the name.
 */
package net.mcreator.sirenheadthesirensattacker.procedures;

public class PursuitOrCrawlerSpawnProcedure {
    public static void execute(net.minecraft.world.World world,double x,double y,double z) {
        if (world == null)
            return;


        java.util.Random rand = world.field_73012_v;


        int roll = net.minecraft.util.math.MathHelper.func_76136_a(rand, 1, 3);


        // BlockPos floors the coordinates, so x = 10.7 becomes 10 and the entity stands at 10.5,
        // the block's centre, at the block's Y.
        net.minecraft.util.math.BlockPos pos = new net.minecraft.util.math.BlockPos(x, y, z);


        if ((roll == 1 || roll == 2) && !world.field_72995_K && world instanceof net.minecraft.world.WorldServer) {
            net.minecraft.world.WorldServer serverWorld = (net.minecraft.world.WorldServer) world;


            net.minecraft.entity.Entity entityToSpawn = net.minecraft.entity.EntityList.func_188429_b(
                    new net.minecraft.util.ResourceLocation("siren_head_the_sirens_attacker:siren_head_pursuit"),
                    serverWorld
            );


            if (entityToSpawn != null) {
                // Yaw is a random value in [0, 360) from nextFloat, pitch is 0.
                entityToSpawn.func_70012_b(
                        pos.func_177958_n() + 0.5,
                        pos.func_177956_o(),
                        pos.func_177952_p() + 0.5,
                        rand.nextFloat() * 360F,
                        0.0f
                );


                serverWorld.func_72838_d(entityToSpawn);
            }
        }

        // The two roll conditions exclude each other, so at most one entity spawns per call.
        if (roll == 3 && !world.field_72995_K && world instanceof net.minecraft.world.WorldServer) {
            net.minecraft.world.WorldServer serverWorld = (net.minecraft.world.WorldServer) world;
            net.minecraft.entity.Entity entityToSpawn = net.minecraft.entity.EntityList.func_188429_b(
                    new net.minecraft.util.ResourceLocation("siren_head_the_sirens_attacker:siren_head_crawler"),
                    serverWorld
            );
            if (entityToSpawn != null) {
                entityToSpawn.func_70012_b(
                        pos.func_177958_n() + 0.5,
                        pos.func_177956_o(),
                        pos.func_177952_p() + 0.5,
                        rand.nextFloat() * 360F,
                        0.0f
                );
                serverWorld.func_72838_d(entityToSpawn);
            }
        }
    }
}
