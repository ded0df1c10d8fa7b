// Stand-in for Minecraft 1.12.2 (Forge 14.23): a player (the client's copy of a server player too), written to run and test the mod here.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public EntityPlayer(World world) { super(world); }
}
