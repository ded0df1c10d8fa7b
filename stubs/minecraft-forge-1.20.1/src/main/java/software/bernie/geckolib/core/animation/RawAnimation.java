// Stand-in for GeckoLib 4: animation chain, written to run and test the mod here.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Chains with the same stages in the same order are equal, so setAnimation does not restart them.
 */
public class RawAnimation {
	final List<Stage> stages = new ArrayList<>();
	public static RawAnimation begin() { return new RawAnimation(); }
	public RawAnimation thenPlay(String name) { stages.add(new Stage(name, false)); return this; }
	public RawAnimation thenLoop(String name) { stages.add(new Stage(name, true)); return this; }
	public List<Stage> getAnimationStages() { return stages; }
	public boolean equals(Object o) { return o instanceof RawAnimation r && r.stages.equals(stages); }
	public int hashCode() { return stages.hashCode(); }

	public record Stage(String animationName, boolean loop) {}
}
