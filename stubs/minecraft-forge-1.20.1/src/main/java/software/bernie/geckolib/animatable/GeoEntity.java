// Stand-in for GeckoLib 4: animatable entity, written to run and test the mod here.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
}
