/*
 * Supplies GeckoLib with the geometry, animation and texture resources for SirenHeadEntity; only
 * the texture path depends on the entity, and it is rebuilt on each call.
 */
package net.mcreator.sirenheadthesirensattacker.entity.model;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadEntity;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SirenHeadModel extends AnimatedGeoModel<SirenHeadEntity> {
	public ResourceLocation getModelLocation(SirenHeadEntity entity) {
		return new ResourceLocation("siren_head_the_sirens_attacker", "geo/shtsaeaen.geo.json");
	}

	public ResourceLocation getTextureLocation(SirenHeadEntity entity) {
		// A getTexture() result of "siren" gives textures/entities/siren.png; the same path is
		// also built in SirenHeadRender.getEntityTexture.
		return new ResourceLocation("siren_head_the_sirens_attacker", "textures/entities/" + entity.getTexture() + ".png");
	}

	public ResourceLocation getAnimationFileLocation(SirenHeadEntity entity) {
		return new ResourceLocation("siren_head_the_sirens_attacker", "animations/shtsaeaen.animation.json");
	}
}
