// Stand-in for Minecraft 1.12.2 (Forge 14.23): the integrated server: one world, commands recorded (not run), ticked as the game does, written to run and test the mod here.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class MinecraftServer {
    public record Command(ICommandSender sender, String command) {}
    public static MinecraftServer instance;
    public final List<Command> commands = new ArrayList<>();
    /**
     * Records and logs the command instead of running it, and returns 1 for any command, where the
     * game returns the command's own result.
     */
    public final ICommandManager field_71321_q = (sender, command) -> {
        commands.add(new Command(sender, command));
        FMLLog.log("command by %s: %s", sender.func_70005_c_(), command);
        return 1;
    };
    public WorldServer world;
    public EntityPlayerMP player;
    public int ticks;

    public MinecraftServer() { instance = this; }
    public ICommandManager func_71187_D() { return field_71321_q; }
    /**
     * Ticks only this one world and none of the game's other server work.
     */
    public void tick() throws ReflectiveOperationException {
        FMLLog.tick = ++ticks;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, world));
        world.tick();
        world.updateEntities();
        world.track();
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
