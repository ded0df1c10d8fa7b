// Stand-in for GeckoLib 3 (Minecraft 1.12.2): an animated model: files read from the classpath, animation step over the controllers, written to run and test the mod here.
package software.bernie.geckolib3.model;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.exception.GeckoLibException;
import software.bernie.geckolib3.geo.render.built.GeoModel;

/**
 * Files are parsed from the classpath on each call with no cache. getModel keeps only the
 * identifier and bone names, and setLivingAnimations only steps the controllers, moving no bones,
 * unlike GeckoLib.
 */
public abstract class AnimatedGeoModel<T extends IAnimatable> {
    public abstract ResourceLocation getModelLocation(T object);
    public abstract ResourceLocation getTextureLocation(T object);
    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    static JsonObject read(ResourceLocation file, String what) {
        InputStream in = AnimatedGeoModel.class.getClassLoader().getResourceAsStream("assets/" + file.namespace + "/" + file.path);
        if (in == null) throw new GeckoLibException(file, "Could not find " + what + ".");
        return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
    }
    public GeoModel getModel(ResourceLocation file) {
        JsonObject geo = read(file, "model").getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        List<String> bones = new ArrayList<>();
        if (geo.has("bones")) for (JsonElement b : geo.getAsJsonArray("bones")) bones.add(b.getAsJsonObject().get("name").getAsString());
        return new GeoModel(geo.getAsJsonObject("description").get("identifier").getAsString(), bones);
    }
    @SuppressWarnings("unchecked")
    public Animation getAnimation(String name, IAnimatable animatable) {
        JsonObject a = read(getAnimationFileLocation((T) animatable), "animation file").getAsJsonObject("animations").getAsJsonObject(name);
        if (a == null) return null;
        return new Animation(name, a.has("animation_length") ? a.get("animation_length").getAsDouble() * 20 : 0, a.has("loop") && a.get("loop").getAsBoolean());
    }
    @SuppressWarnings("unchecked")
    public void setLivingAnimations(T animatable, Integer uniqueID, AnimationEvent<T> event) {
        for (AnimationController<?> c : animatable.getFactory().getOrCreateAnimationData(uniqueID).getAnimationControllers().values())
            ((AnimationController<T>) c).process(event.animationTick, event, this);
    }
}
