// Stand-in for Forge 14.23 (Minecraft 1.12.2): the renderer registry, written to run and test the mod here.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    public static final Map<Class<? extends Entity>, IRenderFactory<?>> factories = new LinkedHashMap<>();
    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> c, IRenderFactory<? super T> factory) { factories.put(c, factory); }
    public static void loadEntityRenderers(RenderManager manager) { factories.forEach((c, f) -> manager.entityRenderMap.put(c, f.createRenderFor(manager))); }
}
