// Stand-in for GeckoLib 3 (Minecraft 1.12.2): the animation builder, written to run and test the mod here.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final List<RawAnimation> animations = new ArrayList<>();
    public AnimationBuilder addAnimation(String name, Boolean loop) { animations.add(new RawAnimation(name, loop)); return this; }
    public List<RawAnimation> getRawAnimationList() { return animations; }
}
