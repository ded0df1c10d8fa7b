// Stand-in for GeckoLib 3 (Minecraft 1.12.2): a loaded geo model (its bone names), written to run and test the mod here.
package software.bernie.geckolib3.geo.render.built;

import java.util.List;

/**
 * Holds bone names only; GeckoLib's model holds built bones.
 */
public record GeoModel(String identifier, List<String> bones) {}
