/*
 * Supplies GeckoLib with the geometry, animation and texture resources for SirenHeadCrawlerEntity;
 * the geometry and animation paths are fixed, while the texture path is rebuilt from the entity on
 * every call.
 */
package net.mcreator.sirenheadthesirensattacker.entity.model;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadCrawlerEntity;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SirenHeadCrawlerModel extends AnimatedGeoModel<SirenHeadCrawlerEntity> {
	public ResourceLocation getModelLocation(SirenHeadCrawlerEntity entity) {
		return new ResourceLocation("siren_head_the_sirens_attacker", "geo/shtsaeaenpc.geo.json");
	}

	public ResourceLocation getTextureLocation(SirenHeadCrawlerEntity entity) {
		// Whatever getTexture() returns goes between the folder and the extension, so a result of
		// "crawler" gives textures/entities/crawler.png in this mod's namespace.
		return new ResourceLocation("siren_head_the_sirens_attacker", "textures/entities/" + entity.getTexture() + ".png");
	}

	public ResourceLocation getAnimationFileLocation(SirenHeadCrawlerEntity entity) {
		return new ResourceLocation("siren_head_the_sirens_attacker", "animations/shtsaeaenpc.animation.json");
	}
}
