/*
 * Gives each world one chance per 24000-tick cycle, about 70% likely, to spawn a SirenHeadEntity
 * near a randomly picked player. onWorldTick chooses the moment and spawnSurfaceEntity the place,
 * and no spawn is made when one already exists within 200 blocks of that player.
 */
package net.mcreator.sirenheadthesirensattacker.procedures;

import java.util.List;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "siren_head_the_sirens_attacker")
public class DuskSpawnProcedure {

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        // Only the END phase on the side where field_72995_K is false goes on, so the check runs
        // once per world tick and never on the side that queueWork treats as the client.
        if (event.phase == TickEvent.Phase.END && !event.world.field_72995_K) {
            World world = event.world;

            long timeOfDay = world.func_72820_D() % 24000L;
            
            // Exact equality fires on a single tick per cycle, e.g. times 11900 and 35900; if the
            // time jumps past that value, that cycle gets no spawn.
            if (timeOfDay == 11900L) {
                if (world.field_73012_v.nextFloat() <= 0.7f) {
                    spawnSurfaceEntity(world, SirenHeadEntity.class);
                }
            }
        }
    }

    // Spawns the entity on the surface near a random player, unless one is already within 200 blocks.
    private static void spawnSurfaceEntity(World world, Class<? extends Entity> entityClass) {
        List<EntityPlayer> players = world.field_73010_i;
        if (players.isEmpty()) return;
        EntityPlayer targetPlayer = players.get(world.field_73012_v.nextInt(players.size()));
        AxisAlignedBB checkArea = targetPlayer.func_174813_aQ().func_186662_g(200.0);
        
        if (world.func_72872_a(entityClass, checkArea).isEmpty()) {
            // nextInt(121) gives 0 to 120, so each offset runs from -60 to +60 blocks; e.g. a roll
            // of 0 gives -60.
            double sx = targetPlayer.field_70165_t + (world.field_73012_v.nextInt(121) - 60);
            double sz = targetPlayer.field_70161_v + (world.field_73012_v.nextInt(121) - 60);
            BlockPos surfacePos = world.func_175645_m(new BlockPos(sx, 0.0, sz));
            int sy = surfacePos.func_177956_o();
            try {
                // This needs a public constructor taking World; any failure is printed and that
                // spawn is skipped.
                Entity entity = entityClass.getConstructor(World.class).newInstance(world);
                entity.func_70012_b(sx, sy + 1, sz, world.field_73012_v.nextFloat() * 360.0f, 0.0f);
                world.func_72838_d(entity);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
