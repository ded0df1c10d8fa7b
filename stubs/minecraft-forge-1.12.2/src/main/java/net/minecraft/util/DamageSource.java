// Stand-in for Minecraft 1.12.2 (Forge 14.23): damage sources, written to run and test the mod here.
package net.minecraft.util;

public class DamageSource {
    /**
     * Only the explosion flag is kept; the game also marks sources such as inFire as fire damage.
     */
    public static final DamageSource field_76372_a = new DamageSource("inFire"), field_76370_b = new DamageSource("onFire"), field_76379_h = new DamageSource("fall"),
            field_76367_g = new DamageSource("cactus"), field_76369_e = new DamageSource("drown"), field_180137_b = new DamageSource("lightningBolt"),
            field_82729_p = new DamageSource("fallingBlock"), field_82727_n = new DamageSource("wither"), field_76377_j = new DamageSource("generic");
    public final String damageType;
    private boolean explosion;
    public DamageSource(String type) { damageType = type; }
    public DamageSource setExplosion() { explosion = true; return this; }
    public boolean func_94541_c() { return explosion; }
    @Override public String toString() { return damageType; }
}
