/*
 * Damages and pushes away every other entity in a box 30 blocks each way, turns surface blocks
 * into falling blocks in three rings spreading out over 10 ticks, and sends dust and shockwave
 * packets to nearby players. queueWork, used here and by RoarProcedure, delays a task by a number
 * of ticks through a one-shot Forge event bus handler. liftWave acts only on the server, while the
 * damage loop runs on whichever side calls execute.
 */
package net.mcreator.sirenheadthesirensattacker.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sirenheadthesirensattacker.SirenHeadMod;
import net.mcreator.sirenheadthesirensattacker.network.DustParticlePacket;
import net.mcreator.sirenheadthesirensattacker.network.ShockwaveParticlePacket;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class StompProcedure {

    /**
     * Counts down on each tick end and runs the task once waitTicks is 0 or less: ticks 5 runs on
     * the fifth end, ticks 0 or 1 on the first. Unregistering before task.run keeps it one-shot
     * even if the task throws.
     */
    public static void queueWork(World world, int ticks, Runnable task) {

        // The world's side chooses ClientTickEvent or ServerTickEvent, so the countdown uses that
        // side's ticks.
        if (world.field_72995_K) {

            MinecraftForge.EVENT_BUS.register(new Object() {
                int waitTicks = ticks;
                @SubscribeEvent
                public void tick(TickEvent.ClientTickEvent event) {
                    if (event.phase == TickEvent.Phase.END) {
                        this.waitTicks--;
                        if (this.waitTicks <= 0) {
                            MinecraftForge.EVENT_BUS.unregister(this);
                            task.run();
                        }
                    }
                }
            });
        } else {

            MinecraftForge.EVENT_BUS.register(new Object() {
                int waitTicks = ticks;

                @SubscribeEvent
                public void tick(TickEvent.ServerTickEvent event) {
                    if (event.phase == TickEvent.Phase.END) {
                        this.waitTicks--;
                        if (this.waitTicks <= 0) {
                            MinecraftForge.EVENT_BUS.unregister(this);
                            task.run();
                        }
                    }
                }
            });
        }
    }

    private static void liftWave(World world, int baseXi, int baseZi, int minR, int maxR) {
        if (!world.field_72995_K) {
            for (int xi = -maxR; xi <= maxR; xi++) {
                for (int zi = -maxR; zi <= maxR; zi++) {
                    // Chebyshev distance gives square rings: 0 to 10 holds 441 columns, 11 to 20
                    // holds 1240 and 21 to 30 holds 2040, so execute's three calls cover each
                    // column out to 30 once.
                    int dist = Math.max(Math.abs(xi), Math.abs(zi));
                    if (dist < minR || dist > maxR) continue;

                    // Keeps about 7 percent, roughly 31, 87 and 143 columns per ring.
                    if (Math.random() > 0.07) continue;

                    int worldX = baseXi + xi;
                    int worldZ = baseZi + zi;


                    BlockPos pos = world.func_175645_m(new BlockPos(worldX, 0, worldZ));

                    // Steps one block below the func_175645_m result when its Y is above 0.
                    if (pos.func_177956_o() > 0) pos = pos.func_177977_b();


                    IBlockState state = world.func_180495_p(pos);

                    // field_150350_a and field_150357_h blocks and field_151586_h and
                    // field_151587_i materials stay; anything else is removed and respawned as a
                    // falling block of the same state.
                    if (state.func_177230_c() != Blocks.field_150350_a &&
                            state.func_177230_c() != Blocks.field_150357_h &&
                            state.func_185904_a() != Material.field_151586_h &&
                            state.func_185904_a() != Material.field_151587_i) {


                        world.func_175698_g(pos);

                        // Starts 2 to just under 8 blocks above the removed block.
                        double spawnY = pos.func_177956_o() + 2.0 + Math.random() * 6.0;
                        EntityFallingBlock fallingEntity = new EntityFallingBlock(
                                world,
                                worldX + 0.5,
                                spawnY,
                                worldZ + 0.5,
                                state
                        );

                        fallingEntity.field_145812_b = 1;
                        fallingEntity.field_145813_c = false;
                        world.func_72838_d(fallingEntity);
                    }
                }
            }
        }
    }

    public static void execute(World world,double x,double y,double z,Entity entity) {
        if (entity == null) return;

        AxisAlignedBB aabb = new AxisAlignedBB(x - 30, y - 30, z - 30, x + 30, y + 30, z + 30);

        List<Entity> entfound = world.<Entity>func_72872_a(Entity.class, aabb);
        entfound.sort(Comparator.comparingDouble(e -> e.func_70092_e(x, y, z)));

        for (Entity entityiterator : entfound) {
            if (entityiterator == entity) continue;
            float damageAmount = 5.0F;
            if (entityiterator instanceof EntityLivingBase) {
                EntityLivingBase living = (EntityLivingBase) entityiterator;
                // Five plus a tenth of func_110138_aP: a value of 20 gives 7; non-living entities
                // take 5.
                damageAmount += (living.func_110138_aP() * 0.1f);
            }
            entityiterator.func_70097_a(DamageSource.field_76377_j, damageAmount);
            double deltaX = entityiterator.field_70165_t - x;
            double deltaZ = entityiterator.field_70161_v - z;
            // An entity at +3 X and +4 Z is 5 away and gets 1.2 and 1.6 horizontally and 1.5
            // upward, always 2 outward whatever the distance.
            double distance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
            if (distance > 0) {
                entityiterator.field_70159_w = (deltaX / distance) * 2.0;
                entityiterator.field_70181_x = 1.5;
                entityiterator.field_70179_y = (deltaZ / distance) * 2.0;
            } else {
                entityiterator.field_70181_x = 0.8;
                entityiterator.field_70179_y = 0.5;
            }
            entityiterator.field_70133_I = true;
        }


        // The casts truncate toward zero, so x = -3.7 gives -3.
        int baseXi = (int) x;
        int baseZi = (int) z;


        // Inner ring now, middle after 5 ticks, outer after 10; on the client the queued tasks
        // reach liftWave and do nothing.
        liftWave(world,baseXi, baseZi, 0,10);


        queueWork(world,5,()->{liftWave(world,baseXi, baseZi, 11, 20);});
        queueWork(world,10, () -> {liftWave(world,baseXi, baseZi, 21, 30);});


        // Sent only from the server, to players within 64 blocks of the point in this dimension.
        if (!world.field_72995_K) {
            SirenHeadMod.PACKET_HANDLER.sendToAllAround(
                    new DustParticlePacket(x, y + 0.5, z),
                    new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), x, y, z, 64)
            );

            SirenHeadMod.PACKET_HANDLER.sendToAllAround(
                    new ShockwaveParticlePacket(x, y + 0.3, z),
                    new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), x, y, z, 64)
            );
        }

        // Tick 5: ROAR 2 particle
        queueWork(world,5, () -> {
            // The nested queueWork is only registered when this task runs, so the third shockwave
            // comes about 10 ticks after the first.
            if (!world.field_72995_K) {
                // ROAR 2 particle (y + 0.31)
                SirenHeadMod.PACKET_HANDLER.sendToAllAround(
                        new ShockwaveParticlePacket(x, y + 0.31, z),
                        new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), x, y, z, 64)
                );

                // Tick 10: ROAR 3 particle
                queueWork(world,5, () -> {
                    if (!world.field_72995_K) {
                        // ROAR 3 particle (y + 0.32)
                        SirenHeadMod.PACKET_HANDLER.sendToAllAround(
                                new ShockwaveParticlePacket(x, y + 0.32, z),
                                new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), x, y, z, 64)
                        );
                    }
                });
            }
        });
    }
}
