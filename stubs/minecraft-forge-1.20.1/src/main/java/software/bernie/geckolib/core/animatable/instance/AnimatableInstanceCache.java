// Stand-in for GeckoLib 4: per-instance animation managers, written to run and test the mod here.
package software.bernie.geckolib.core.animatable.instance;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class AnimatableInstanceCache {
	final GeoAnimatable animatable;
	final Map<Long, AnimatableManager> managers = new HashMap<>();
	public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }
	public AnimatableManager getManagerForId(long uniqueId) { return managers.computeIfAbsent(uniqueId, k -> new AnimatableManager(animatable)); }
}
