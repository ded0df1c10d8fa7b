/*
 * Moves a mob's current target to a point ahead of and above the mob and keeps it there for up to
 * about 60 server ticks. execute finds that target among entities near the given point and
 * registers a tick handler; at each server tick end the handler recomputes a point 12 blocks along
 * the mob's yaw and 20 up, places the target there and sets their yaws 180 degrees apart. It
 * passes false to the target's func_189654_d and unregisters once its counter passes 60 or either
 * entity fails func_70089_S.
 */
package net.mcreator.sirenheadthesirensattacker.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class PickProcedure {
    public static void execute(World world,double x,double y,double z,Entity entity) {
        if (entity == null) return;

        // For anything but an EntityLiving the target is null, no list element equals it, and
        // nothing is registered.
        EntityLiving mobEntity = entity instanceof EntityLiving ? (EntityLiving) entity : null;
        Entity target = mobEntity != null ? mobEntity.func_70638_az() : null;

        // The target is only found if it lies inside this ±20 box around (x, y, z).
        AxisAlignedBB searchBox = new AxisAlignedBB(x - 20, y - 20, z - 20, x + 20, y + 20, z + 20);

        List<Entity> entfound = world.<Entity>func_72872_a(Entity.class, searchBox);
        entfound.sort(Comparator.comparingDouble(e -> e.func_70092_e(x, y, z)));

        for (Entity entityiterator : entfound) {
            if (entityiterator == target) {
                // Each call gets its own handler and ticks counter, so repeated calls leave
                // several handlers moving the same pair.
                Object tickHandler = new Object() {
                    private int ticks = 0;

                    @SubscribeEvent
                    public void onTick(TickEvent.ServerTickEvent event) {
                        if (event.phase == TickEvent.Phase.END) {
                            ticks++;

                            // Stop after ~3 seconds (60 ticks) or if entities die
                            if (ticks > 60 || !entity.func_70089_S() || !entityiterator.func_70089_S()) {
                                entityiterator.func_189654_d(false);
                                MinecraftForge.EVENT_BUS.unregister(this);
                                return;
                            }

                            // Get mob's yaw and calculate lift position
                            float yaw = entity instanceof EntityLivingBase ?
                                    ((EntityLivingBase) entity).field_70761_aq : entity.field_70177_z;
                            double distance = 12.0; // Distance in front of mob
                            double liftHeight = 20.0; // Height above mob

                            // Calculate position in front of mob
                            double targetX = entity.field_70165_t - Math.sin(Math.toRadians(yaw)) * distance;
                            double targetZ = entity.field_70161_v + Math.cos(Math.toRadians(yaw)) * distance;
                            double targetY = entity.field_70163_u + liftHeight;

                            // Calculate direction from target to mob
                            double diffX = entity.field_70165_t - targetX;
                            double diffZ = entity.field_70161_v - targetZ;

                            // Calculate yaw for target (target faces mob)
                            float targetYawToMob = (float) Math.toDegrees(Math.atan2(-diffX, diffZ));

                            // Mob faces the target (opposite direction)
                            float mobYawToTarget = targetYawToMob + 180.0f;


                            // field_70159_w, field_70181_x and field_70179_y are zeroed every tick
                            // before func_70634_a places the target.
                            entityiterator.func_189654_d(true);
                            entityiterator.field_70159_w = 0;
                            entityiterator.field_70181_x = 0;
                            entityiterator.field_70179_y = 0;
                            entityiterator.field_70133_I = true;
                            entityiterator.func_70634_a(targetX, targetY, targetZ);
                            entityiterator.field_70177_z = targetYawToMob;
                            entityiterator.field_70125_A = 0;
                            if (entityiterator instanceof EntityLivingBase) {
                                ((EntityLivingBase) entityiterator).field_70759_as = targetYawToMob;
                                ((EntityLivingBase) entityiterator).field_70761_aq = targetYawToMob;
                            }


                            entity.field_70177_z = mobYawToTarget;
                            if (entity instanceof EntityLivingBase) {
                                ((EntityLivingBase) entity).field_70761_aq = mobYawToTarget;
                                ((EntityLivingBase) entity).field_70759_as = mobYawToTarget;
                            }

                            // Players also get the same position, yaw and 0 through
                            // field_71135_a.func_147364_a.
                            if (entityiterator instanceof EntityPlayerMP) {
                                ((EntityPlayerMP) entityiterator).field_71135_a.func_147364_a(
                                        targetX, targetY, targetZ, targetYawToMob, 0
                                );
                            }
                        }
                    }
                };

                MinecraftForge.EVENT_BUS.register(tickHandler);
                break;
            }
        }
    }
}
