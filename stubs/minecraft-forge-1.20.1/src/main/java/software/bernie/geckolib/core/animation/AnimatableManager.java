// Stand-in for GeckoLib 4: controllers of one animatable, stepped once a tick, written to run and test the mod here.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager {
	final GeoAnimatable animatable;
	final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();
	public AnimatableManager(GeoAnimatable animatable) {
		this.animatable = animatable;
		animatable.registerControllers(new ControllerRegistrar(controllers));
	}
	public Map<String, AnimationController<?>> getAnimationControllers() { return controllers; }
	// One animation step, as a frame would run it: each controller's predicate with the entity's limb swing.
	public void step() {
		float limbSwingAmount = animatable instanceof Entity e ? (float) Math.min(1, e.m_20184_().horizontalDistance() * 4) : 0;
		controllers.values().forEach(c -> c.process(limbSwingAmount));
	}

	public record ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
		public ControllerRegistrar add(AnimationController<?> controller) {
			controllers.put(controller.getName(), controller);
			return this;
		}
	}
}
