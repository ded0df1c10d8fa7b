// Stand-in for GeckoLib 3 (Minecraft 1.12.2): an animatable's controllers, written to run and test the mod here.
package software.bernie.geckolib3.core.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationData {
    private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();
    public void addAnimationController(AnimationController<?> c) { controllers.put(c.getName(), c); }
    public Map<String, AnimationController<?>> getAnimationControllers() { return controllers; }
}
