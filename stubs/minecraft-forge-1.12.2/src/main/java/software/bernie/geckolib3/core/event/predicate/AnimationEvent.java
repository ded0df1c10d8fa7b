// Stand-in for GeckoLib 3 (Minecraft 1.12.2): the event a predicate gets, written to run and test the mod here.
package software.bernie.geckolib3.core.event.predicate;

import java.util.List;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
    private final float limbSwingAmount;
    private final boolean isMoving;
    private AnimationController<T> controller;
    public double animationTick;
    /**
     * The animatable, limbSwing, partialTick and extraData arguments are dropped, so there are no
     * getters for them as GeckoLib has.
     */
    public AnimationEvent(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving, List<Object> extraData) {
        this.limbSwingAmount = limbSwingAmount; this.isMoving = isMoving;
    }
    public float getLimbSwingAmount() { return limbSwingAmount; }
    public boolean isMoving() { return isMoving; }
    public AnimationController<T> getController() { return controller; }
    public void setController(AnimationController<T> controller) { this.controller = controller; }
}
