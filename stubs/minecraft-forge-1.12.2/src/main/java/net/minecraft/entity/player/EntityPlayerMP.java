// Stand-in for Minecraft 1.12.2 (Forge 14.23): a server player, written to run and test the mod here.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    public EntityPlayerMP(WorldServer world) { super(world); }
}
