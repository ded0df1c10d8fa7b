/*
 * Draws SirenHeadCrawlerEntity through GeckoLib with its own SirenHeadCrawlerModel. It returns
 * zero from both handleRotationFloat and getDeathMaxRotation and builds the texture path per
 * entity.
 */
package net.mcreator.sirenheadthesirensattacker.entity.renderer;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadCrawlerEntity;
import net.mcreator.sirenheadthesirensattacker.entity.model.SirenHeadCrawlerModel;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SirenHeadCrawlerRender extends GeoEntityRenderer<SirenHeadCrawlerEntity> {
	public SirenHeadCrawlerRender(RenderManager renderManager) {
		super(renderManager, new SirenHeadCrawlerModel());
		// Set after super(...) so that this value replaces whatever the base constructor left in
		// field_76989_e.
		this.field_76989_e = 1.5F;
	}

	@Override
	protected float handleRotationFloat(SirenHeadCrawlerEntity livingBase, float partialTicks) {
		// Returns 0 whatever partialTicks is, so the base renderer gets the same value on every
		// frame for every crawler.
		return 0.0F;
	}

	@Override
	protected float getDeathMaxRotation(SirenHeadCrawlerEntity entityLivingBaseIn) {
		// A zero maximum means any death rotation the base renderer scales by this value stays at
		// zero.
		return 0.0F;
	}

	@Override
	public ResourceLocation getEntityTexture(SirenHeadCrawlerEntity entity) {
		// Same path as SirenHeadCrawlerModel.getTextureLocation; keep the two strings in step.
		return new ResourceLocation("siren_head_the_sirens_attacker", "textures/entities/" + entity.getTexture() + ".png");
	}
}
