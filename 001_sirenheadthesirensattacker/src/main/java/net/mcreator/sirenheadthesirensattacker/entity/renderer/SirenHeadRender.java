/*
 * Draws SirenHeadEntity through GeckoLib with a fresh SirenHeadModel, keeping the base rotation
 * and death handling. It also sets field_76989_e to 1.5 and resolves the texture per entity.
 */
package net.mcreator.sirenheadthesirensattacker.entity.renderer;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadEntity;
import net.mcreator.sirenheadthesirensattacker.entity.model.SirenHeadModel;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SirenHeadRender extends GeoEntityRenderer<SirenHeadEntity> {
	public SirenHeadRender(RenderManager renderManager) {
		super(renderManager, new SirenHeadModel());
		this.field_76989_e = 1.5F;
	}

	@Override
	public ResourceLocation getEntityTexture(SirenHeadEntity entity) {
		// Matches SirenHeadModel.getTextureLocation; a getTexture() result of "siren" gives
		// textures/entities/siren.png.
		return new ResourceLocation("siren_head_the_sirens_attacker", "textures/entities/" + entity.getTexture() + ".png");
	}
}
