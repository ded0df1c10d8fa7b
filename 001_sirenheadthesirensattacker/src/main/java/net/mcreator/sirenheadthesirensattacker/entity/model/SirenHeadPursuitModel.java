/*
 * Supplies GeckoLib with the geometry, animation and texture resources for SirenHeadPursuitEntity;
 * the geometry and animation paths are fixed, and the texture path is rebuilt from the entity on
 * every call.
 */
package net.mcreator.sirenheadthesirensattacker.entity.model;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadPursuitEntity;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SirenHeadPursuitModel extends AnimatedGeoModel<SirenHeadPursuitEntity> {
	public ResourceLocation getModelLocation(SirenHeadPursuitEntity entity) {
		return new ResourceLocation("siren_head_the_sirens_attacker", "geo/shtsaeaenp.geo.json");
	}

	public ResourceLocation getTextureLocation(SirenHeadPursuitEntity entity) {
		// A getTexture() result of "pursuit" gives textures/entities/pursuit.png;
		// SirenHeadPursuitRender.getEntityTexture builds the same string, so change both together.
		return new ResourceLocation("siren_head_the_sirens_attacker", "textures/entities/" + entity.getTexture() + ".png");
	}

	public ResourceLocation getAnimationFileLocation(SirenHeadPursuitEntity entity) {
		return new ResourceLocation("siren_head_the_sirens_attacker", "animations/shtsaeaenp.animation.json");
	}
}
