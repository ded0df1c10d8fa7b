// Stand-in for Minecraft 1.12.2 (Forge 14.23): an entity renderer (binds its texture, draws nothing), written to run and test the mod here.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager renderManager;
    public float field_76989_e;
    public ResourceLocation boundTexture;
    public boolean textureMissing;
    protected Render(RenderManager renderManager) { this.renderManager = renderManager; }
    protected abstract ResourceLocation getEntityTexture(T entity);
    protected void bindEntityTexture(T entity) {
        boundTexture = getEntityTexture(entity);
        textureMissing = Render.class.getClassLoader().getResource("assets/" + boundTexture.namespace + "/" + boundTexture.path) == null;
    }
}
