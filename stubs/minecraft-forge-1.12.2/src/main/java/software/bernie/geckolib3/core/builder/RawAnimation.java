// Stand-in for GeckoLib 3 (Minecraft 1.12.2): an animation asked for by name, written to run and test the mod here.
package software.bernie.geckolib3.core.builder;

public record RawAnimation(String animationName, Boolean loop) {}
