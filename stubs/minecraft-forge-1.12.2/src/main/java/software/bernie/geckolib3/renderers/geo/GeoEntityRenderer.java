// Stand-in for GeckoLib 3 (Minecraft 1.12.2): the entity renderer: resolves model, texture and animations each frame (draws nothing), written to run and test the mod here.
package software.bernie.geckolib3.renderers.geo;

import java.util.Collections;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoEntityRenderer<T extends EntityLivingBase & IAnimatable> extends Render<T> {
    protected final AnimatedGeoModel<T> modelProvider;
    public GeoModel lastModel;
    public float ageInTicks, deathRotation;

    protected GeoEntityRenderer(RenderManager renderManager, AnimatedGeoModel<T> modelProvider) { super(renderManager); this.modelProvider = modelProvider; }
    public AnimatedGeoModel<T> getGeoModelProvider() { return modelProvider; }
    /**
     * Draws nothing. This only resolves the model, runs the animations and binds the texture;
     * GeckoLib renders the model here.
     */
    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        lastModel = modelProvider.getModel(modelProvider.getModelLocation(entity));
        ageInTicks = handleRotationFloat(entity, partialTicks);
        deathRotation = entity.field_70725_aQ > 0 ? Math.min(1, (float) Math.sqrt((entity.field_70725_aQ + partialTicks - 1) / 20 * 1.6F)) * getDeathMaxRotation(entity) : 0;
        float swing = entity.limbSwingAmount;
        AnimationEvent<T> event = new AnimationEvent<>(entity, entity.limbSwing, swing, partialTicks, !(swing > -0.15F && swing < 0.15F), Collections.emptyList());
        event.animationTick = entity.field_70173_aa + partialTicks;
        modelProvider.setLivingAnimations(entity, entity.func_145782_y(), event);
        bindEntityTexture(entity);
    }
    @Override public ResourceLocation getEntityTexture(T entity) { return modelProvider.getTextureLocation(entity); }
    protected float handleRotationFloat(T entity, float partialTicks) { return entity.field_70173_aa + partialTicks; }
    protected float getDeathMaxRotation(T entity) { return 90.0F; }
}
