/*
 * Draws SirenHeadPursuitEntity through GeckoLib with a fresh SirenHeadPursuitModel. Only
 * getDeathMaxRotation and the texture lookup are overridden, so handleRotationFloat keeps the base
 * behaviour.
 */
package net.mcreator.sirenheadthesirensattacker.entity.renderer;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadPursuitEntity;
import net.mcreator.sirenheadthesirensattacker.entity.model.SirenHeadPursuitModel;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SirenHeadPursuitRender extends GeoEntityRenderer<SirenHeadPursuitEntity> {
	public SirenHeadPursuitRender(RenderManager renderManager) {
		super(renderManager, new SirenHeadPursuitModel());
		this.field_76989_e = 1.5F;
	}

	@Override
	protected float getDeathMaxRotation(SirenHeadPursuitEntity entityLivingBaseIn) {
		// A zero maximum keeps any death rotation the base renderer scales by this value at zero.
		return 0.0F;
	}

	@Override
	public ResourceLocation getEntityTexture(SirenHeadPursuitEntity entity) {
		// Builds the same string as SirenHeadPursuitModel.getTextureLocation, so both must change
		// together.
		return new ResourceLocation("siren_head_the_sirens_attacker", "textures/entities/" + entity.getTexture() + ".png");
	}
}
