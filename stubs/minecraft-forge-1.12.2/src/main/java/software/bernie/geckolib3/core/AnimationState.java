// Stand-in for GeckoLib 3 (Minecraft 1.12.2): controller states, written to run and test the mod here.
package software.bernie.geckolib3.core;

public enum AnimationState { Running, Transitioning, Stopped }
