// Stand-in for Minecraft 1.12.2 (Forge 14.23): a potion effect, written to run and test the mod here.
package net.minecraft.potion;

public class PotionEffect {
    public final Potion potion;
    public final int amplifier;
    public int duration;
    public PotionEffect(Potion potion, int duration, int amplifier) { this.potion = potion; this.duration = duration; this.amplifier = amplifier; }
    /**
     * Ambient and particle flags are dropped here; Minecraft keeps both on the effect.
     */
    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean particles) { this(potion, duration, amplifier); }
}
