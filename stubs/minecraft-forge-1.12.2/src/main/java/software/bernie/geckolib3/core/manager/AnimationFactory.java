// Stand-in for GeckoLib 3 (Minecraft 1.12.2): animation data per instance, controllers registered once, written to run and test the mod here.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
    private final IAnimatable animatable;
    private final Map<Integer, AnimationData> data = new HashMap<>();
    public AnimationFactory(IAnimatable animatable) { this.animatable = animatable; }
    public AnimationData getOrCreateAnimationData(Integer id) {
        return data.computeIfAbsent(id, k -> { AnimationData d = new AnimationData(); animatable.registerControllers(d); return d; });
    }
}
