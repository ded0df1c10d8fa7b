// Stand-in for GeckoLib 4: animation controller, written to run and test the mod here.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Moves on once per process call rather than by elapsed time. A transition lasts transitionTicks
 * calls. A chain whose last stage does not loop stops after animationTicks calls, whatever its
 * real length.
 */
public class AnimationController<T extends GeoAnimatable> {
	// Length of every animation in ticks: this part ships no animation files to read lengths from.
	public static int animationTicks = 20;
	final T animatable;
	final String name;
	final int transitionTicks;
	final AnimationStateHandler<T> handler;
	RawAnimation current;
	State state = State.STOPPED;
	boolean reload;
	int tick;

	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.animatable = animatable; this.name = name; this.transitionTicks = transitionTicks; this.handler = handler;
	}
	public String getName() { return name; }
	public State getAnimationState() { return state; }
	public RawAnimation getCurrentRawAnimation() { return current; }
	public void forceAnimationReset() { reload = true; }
	public void setAnimation(RawAnimation animation) {
		if (reload || !animation.equals(current)) {
			current = animation;
			state = State.TRANSITIONING;
			tick = 0;
			reload = false;
		}
	}
	void process(float limbSwingAmount) {
		if (state == State.TRANSITIONING && tick >= transitionTicks) {
			state = State.RUNNING;
			tick = 0;
		}
		if (handler.handle(new AnimationState<>(animatable, limbSwingAmount, this)) == PlayState.STOP || current == null) {
			state = State.STOPPED;
			return;
		}
		if (state != State.TRANSITIONING)
			state = State.RUNNING;
		if (++tick >= animationTicks && state == State.RUNNING && !current.getAnimationStages().get(current.getAnimationStages().size() - 1).loop())
			state = State.STOPPED;
	}

	public enum State {
		RUNNING, TRANSITIONING, STOPPED
	}

	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
