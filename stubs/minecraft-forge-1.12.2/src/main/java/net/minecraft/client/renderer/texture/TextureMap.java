// Stand-in for Minecraft 1.12.2 (Forge 14.23): the block atlas: each registered sprite gets its own 1/16 cell, written to run and test the mod here.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureMap {
    public final Map<String, TextureAtlasSprite> sprites = new LinkedHashMap<>();
    private final TextureAtlasSprite missing = func_174942_a(new ResourceLocation("missingno"));
    public TextureAtlasSprite func_174942_a(ResourceLocation location) {
        int n = sprites.size();
        return sprites.computeIfAbsent(location.toString(), name -> new TextureAtlasSprite(name, n % 16 / 16F, (n % 16 + 1) / 16F, n / 16 / 16F, (n / 16 + 1) / 16F));
    }
    public TextureAtlasSprite func_110572_b(String name) { return sprites.getOrDefault(name, missing); }
}
