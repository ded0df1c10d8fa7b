// Stand-in for GeckoLib 4: state handed to a predicate, written to run and test the mod here.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Carries only the animatable, its limb swing and the controller. isMoving counts a swing of 0.15
 * or more either way as moving.
 */
public class AnimationState<T extends GeoAnimatable> {
	final T animatable;
	final float limbSwingAmount;
	final AnimationController<T> controller;
	public AnimationState(T animatable, float limbSwingAmount, AnimationController<T> controller) { this.animatable = animatable; this.limbSwingAmount = limbSwingAmount; this.controller = controller; }
	public float getLimbSwingAmount() { return limbSwingAmount; }
	public boolean isMoving() { return !(limbSwingAmount > -0.15F && limbSwingAmount < 0.15F); }
	public AnimationController<T> getController() { return controller; }
	public PlayState setAndContinue(RawAnimation animation) { controller.setAnimation(animation); return PlayState.CONTINUE; }
}
