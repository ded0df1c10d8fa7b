// Stand-in for Minecraft 1.12.2 (Forge 14.23): the server world, whose tracker keeps a copy of each entity in the client world, written to run and test the mod here.
package net.minecraft.world;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.Vec3d;

public class WorldServer extends World {
    public final MinecraftServer server;
    public World client;

    public WorldServer(MinecraftServer server, long seed) { super(false, seed); this.server = server; server.world = this; }
    @Override public MinecraftServer func_73046_m() { return server; }
    /**
     * Only advances the time; the game's world tick also runs weather, mob spawning and block
     * ticks.
     */
    public void tick() { time++; }
    /**
     * Each call copies every entity and all of its synced data to the client copy, where the
     * game's tracker sends only changed data to players in range.
     */
    public void track() throws ReflectiveOperationException {
        if (client == null) return;
        for (Entity e : entities) {
            Entity c = client.func_73045_a(e.func_145782_y());
            if (c == null) {
                c = e instanceof EntityPlayerMP ? new EntityPlayer(client) : e.getClass().getConstructor(World.class).newInstance(client);
                c.func_145769_d(e.func_145782_y());
                c.func_70012_b(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A);
                client.func_72838_d(c);
            } else if (c instanceof EntityLivingBase l) l.serverPos = new Vec3d(e.field_70165_t, e.field_70163_u, e.field_70161_v);
            else c.setPosition(e.field_70165_t, e.field_70163_u, e.field_70161_v);
            c.field_70177_z = e.field_70177_z;
            for (Map.Entry<DataParameter<?>, Object> d : e.field_70180_af.entries.entrySet()) c.field_70180_af.entries.put(d.getKey(), d.getValue());
        }
        for (Entity c : client.entities) if (func_73045_a(c.func_145782_y()) == null) c.func_70106_y();
    }
}
