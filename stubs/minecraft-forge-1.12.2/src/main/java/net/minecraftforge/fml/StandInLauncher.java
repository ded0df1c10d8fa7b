// Stand-in for Forge 14.23 (Minecraft 1.12.2): the launcher: loads the mod, builds a small world and ticks it, printing what happens, written to run and test the mod here.
package net.minecraftforge.fml;

import java.util.Comparator;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.Loader;

public class StandInLauncher {
    public static void main(String[] args) throws Exception {
        FMLLog.out = System.out::println;
        long seed = args.length > 1 ? Long.parseLong(args[1]) : new Random().nextLong();
        FMLLog.log("seed %d", seed);
        WorldServer world = start(seed);
        for (int i = Integer.parseInt(args[0]); i > 0; i--) {
            // Plays the target goals: a mob without a target that seeks players takes the nearest one within its follow range.
            for (Entity e : world.entities)
                if (e instanceof EntityLiving mob && mob.func_70638_az() == null && mob.field_70715_bh.taskEntries.stream()
                        .anyMatch(t -> t.action() instanceof EntityAINearestAttackableTarget<?> n && n.targetClass.isAssignableFrom(EntityPlayer.class)))
                    world.field_73010_i.stream().filter(p -> mob.func_70032_d(p) <= mob.func_110148_a(SharedMonsterAttributes.field_111265_b).baseValue)
                            .min(Comparator.comparingDouble(mob::func_70032_d)).ifPresent(p -> {
                                mob.func_70624_b(p);
                                FMLLog.log("target of %s -> %s", mob, p);
                            });
            tick();
        }
    }

    // Loads the mod (once), then builds a new server world (stone up to y 63, a few leaves, day time 11890), its client copy and one player at 0 64 0.
    public static WorldServer start(long seed) throws Exception {
        Loader.load();
        FMLLog.tick = 0;
        WorldServer world = new WorldServer(new MinecraftServer(), seed);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = world.client = new World(true, seed);
        mc.field_71452_i.particles.clear();
        world.groundY = world.client.groundY = 63;
        world.time = 11890;
        for (int x = 6; x <= 8; x++) for (int z = 6; z <= 8; z++) world.setBlockState(new BlockPos(x, 64 + (x + z) % 2, z), Blocks.field_150362_t);
        EntityPlayerMP player = world.server.player = new EntityPlayerMP(world);
        player.func_70012_b(0, 64, 0, 0, 0);
        world.func_72838_d(player);
        world.track();
        mc.player = (EntityPlayer) world.client.func_73045_a(player.func_145782_y());
        return world;
    }

    // One game tick: the server's, then the client's.
    public static void tick() throws Exception {
        MinecraftServer.instance.tick();
        Minecraft.func_71410_x().runTick();
    }
}
