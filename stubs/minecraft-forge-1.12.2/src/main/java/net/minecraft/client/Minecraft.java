// Stand-in for Minecraft 1.12.2 (Forge 14.23): the client: its world, particle manager, block texture map and renderers, written to run and test the mod here.
package net.minecraft.client;

import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public World field_71441_e;
    public EntityPlayer player;
    public final ParticleManager field_71452_i = new ParticleManager();
    public final RenderManager renderManager = new RenderManager();
    private final TextureMap blockTextures = new TextureMap();

    public static Minecraft func_71410_x() { return INSTANCE; }
    public TextureMap func_147117_R() { return blockTextures; }
    /**
     * Runs the task at once on the calling thread and returns nothing, unlike Minecraft, which
     * queues it for the client thread when called from elsewhere and returns a future.
     */
    public void func_152344_a(Runnable task) { task.run(); }
    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        field_71441_e.updateEntities();
        field_71452_i.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
