/*
 * On the server, gives two timed effects to every living entity in a box 30 blocks each way except
 * the given entity, then queues 13 particle packets through StompProcedure.queueWork, each sent
 * only while the entity passes func_70089_S.
 */
package net.mcreator.sirenheadthesirensattacker.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sirenheadthesirensattacker.SirenHeadMod;
import net.mcreator.sirenheadthesirensattacker.network.Range2ParticlePacket;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class RoarProcedure {
    public static void execute(World world,double x,double y,double z,Entity entity) {
        if (entity == null) return;


        if (!world.field_72995_K) {
            AxisAlignedBB aabb = new AxisAlignedBB(x - 30, y - 30, z - 30, x + 30, y + 30, z + 30);

            List<Entity> found = world.<Entity>func_72872_a(Entity.class, aabb);
            found.sort(Comparator.comparingDouble(e -> e.func_70092_e(x, y, z)));

            for (Entity it : found) {
                if (it == entity) continue;

                if (it instanceof EntityLivingBase) {
                    EntityLivingBase living = (EntityLivingBase) it;
                    // Both effects last 60 ticks, from func_188412_a(20) at amplifier 3 and
                    // func_188412_a(2) at amplifier 254.
                    living.func_70690_d(new PotionEffect(Potion.func_188412_a(20), 60, 3));
                    living.func_70690_d(new PotionEffect(Potion.func_188412_a(2), 60, 254));
                }
            }


            // Delays run 0, 5, ..., 60; since queueWork decrements before checking, delay 0 fires
            // on the first tick end like delay 1, so the first gap is 4 ticks and the rest 5.
            for (int index0 = 0; index0 <= 12; index0++) {
                int delay = index0 * 5;

                StompProcedure.queueWork(world,delay, () -> {

                    if (entity.func_70089_S()) {

                        // The particle point follows the entity, 35 above it, while the 70-block
                        // radius stays at the original point.
                        SirenHeadMod.PACKET_HANDLER.sendToAllAround(
                                new Range2ParticlePacket(
                                        entity.field_70165_t,
                                        entity.field_70163_u + 35,
                                        entity.field_70161_v
                                ),
                                new NetworkRegistry.TargetPoint(
                                        world.field_73011_w.getDimension(),
                                        x, y, z,
                                        70
                                )
                        );
                    }
                });
            }
        }
    }
}
