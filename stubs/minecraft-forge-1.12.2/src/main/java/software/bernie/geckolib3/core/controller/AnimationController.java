// Stand-in for GeckoLib 3 (Minecraft 1.12.2): an animation controller: runs its predicate each step, plays what it sets (a stop keeps the last animation set), written to run and test the mod here.
package software.bernie.geckolib3.core.controller;

import java.util.LinkedList;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.RawAnimation;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Unlike GeckoLib's controller, this one moves no bones and reads no keyframes. It only tracks the
 * current animation, the queue and the state. Its process takes the model rather than the bone
 * list and snapshots.
 */
public class AnimationController<T extends IAnimatable> {
    public interface IAnimationPredicate<P extends IAnimatable> { PlayState test(AnimationEvent<P> event); }
    private final T animatable;
    private final String name;
    private final double transitionLength;
    private final IAnimationPredicate<T> predicate;
    private AnimatedGeoModel<?> model;
    private AnimationBuilder builder;
    private LinkedList<Animation> queue = new LinkedList<>();
    private Animation current;
    private AnimationState state = AnimationState.Stopped;
    private boolean needsReload;
    private double start;

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.animatable = animatable; this.name = name; this.transitionLength = transitionLengthTicks; this.predicate = predicate;
    }
    public String getName() { return name; }
    public Animation getCurrentAnimation() { return current; }
    public AnimationState getAnimationState() { return state; }
    public void markNeedsReload() { needsReload = true; }
    public void setAnimation(AnimationBuilder b) {
        if (b == null || b.getRawAnimationList().isEmpty()) { state = AnimationState.Stopped; return; }
        if (builder != null && b.getRawAnimationList().equals(builder.getRawAnimationList()) && !needsReload) return;
        LinkedList<Animation> animations = new LinkedList<>();
        for (RawAnimation raw : b.getRawAnimationList()) {
            Animation a = model.getAnimation(raw.animationName(), animatable);
            if (a == null) { System.out.printf("Could not load animation: %s. Is it missing?%n", raw.animationName()); return; }
            animations.add(new Animation(a.animationName(), a.animationLength(), raw.loop() == null ? a.loop() : raw.loop()));
        }
        queue = animations; current = queue.poll(); builder = b; needsReload = false;
        state = AnimationState.Transitioning; start = -1;
    }
    public void process(double tick, AnimationEvent<T> event, AnimatedGeoModel<?> model) {
        this.model = model;
        event.setController(this);
        if (predicate.test(event) == PlayState.STOP || current == null) { state = AnimationState.Stopped; return; }
        if (state == AnimationState.Transitioning) {
            if (start < 0) start = tick;
            if (tick - start >= transitionLength) { state = AnimationState.Running; start = tick; }
        } else if (tick - start < current.animationLength()) state = AnimationState.Running;
        else if (current.loop()) { state = AnimationState.Running; start = tick; }
        else if (queue.isEmpty()) state = AnimationState.Stopped;
        else { current = queue.poll(); state = AnimationState.Transitioning; start = -1; }
    }
}
