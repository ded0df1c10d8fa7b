// Stand-in for Minecraft 1.12.2 (Forge 14.23): a player's server connection, written to run and test the mod here.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLLog;

public class NetHandlerPlayServer {
    public final EntityPlayerMP player;
    public NetHandlerPlayServer(EntityPlayerMP player) { this.player = player; }
    /**
     * Only moves and logs; Minecraft also sends the client a position packet.
     */
    public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
        player.func_70012_b(x, y, z, yaw, pitch);
        FMLLog.log("%s moved to %.1f %.1f %.1f", player, x, y, z);
    }
}
