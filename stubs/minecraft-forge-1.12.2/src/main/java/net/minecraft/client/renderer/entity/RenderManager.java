// Stand-in for Minecraft 1.12.2 (Forge 14.23): the render manager, written to run and test the mod here.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> entityRenderMap = new HashMap<>();
    public Render<?> getEntityRenderObject(Entity e) {
        for (Class<?> c = e.getClass(); c != null; c = c.getSuperclass()) if (entityRenderMap.containsKey(c)) return entityRenderMap.get(c);
        return null;
    }
}
