/*
 * A harmful mob effect whose only setting is the colour value passed to its parent.
 */
package net.mcreator.sirenheadthesirensattacker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FogMobEffect extends MobEffect {
	public FogMobEffect() {
		super(MobEffectCategory.HARMFUL, -6710887);
	}
}
