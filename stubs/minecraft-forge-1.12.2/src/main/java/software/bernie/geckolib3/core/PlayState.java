// Stand-in for GeckoLib 3 (Minecraft 1.12.2): predicate results, written to run and test the mod here.
package software.bernie.geckolib3.core;

public enum PlayState { CONTINUE, STOP }
