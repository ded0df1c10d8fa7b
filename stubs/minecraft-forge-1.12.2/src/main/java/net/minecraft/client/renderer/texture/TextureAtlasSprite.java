// Stand-in for Minecraft 1.12.2 (Forge 14.23): a sprite in the atlas, written to run and test the mod here.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
    public final String name;
    private final float minU, maxU, minV, maxV;
    public TextureAtlasSprite(String name, float minU, float maxU, float minV, float maxV) { this.name = name; this.minU = minU; this.maxU = maxU; this.minV = minV; this.maxV = maxV; }
    public float func_94209_e() { return minU; }
    public float func_94212_f() { return maxU; }
    public float func_94206_g() { return minV; }
    public float func_94210_h() { return maxV; }
}
