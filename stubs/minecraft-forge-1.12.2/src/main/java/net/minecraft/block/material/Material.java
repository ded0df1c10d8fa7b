// Stand-in for Minecraft 1.12.2 (Forge 14.23): block materials, written to run and test the mod here.
package net.minecraft.block.material;

public class Material {
    public static final Material AIR = new Material(false), field_151576_e = new Material(true), field_151575_d = new Material(true),
            field_151584_j = new Material(true), field_151586_h = new Material(false), field_151587_i = new Material(false);
    public final boolean solid;
    public Material(boolean solid) { this.solid = solid; }
}
