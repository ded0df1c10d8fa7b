// Stand-in for GeckoLib 4: predicate result, written to run and test the mod here.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}
