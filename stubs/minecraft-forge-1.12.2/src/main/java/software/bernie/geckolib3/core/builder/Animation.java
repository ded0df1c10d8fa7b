// Stand-in for GeckoLib 3 (Minecraft 1.12.2): an animation read from its file (length in ticks), written to run and test the mod here.
package software.bernie.geckolib3.core.builder;

public record Animation(String animationName, double animationLength, boolean loop) {}
