// Stand-in for Minecraft 1.12.2 (Forge 14.23): a vertex buffer that keeps its vertices (x y z u v r g b a sky block), written to run and test the mod here.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder {
    public final List<double[]> vertices = new ArrayList<>();
    private double[] v = new double[11];
    public BufferBuilder func_181662_b(double x, double y, double z) { v[0] = x; v[1] = y; v[2] = z; return this; }
    public BufferBuilder func_187315_a(double u, double vv) { v[3] = u; v[4] = vv; return this; }
    public BufferBuilder func_181666_a(float r, float g, float b, float a) { v[5] = r; v[6] = g; v[7] = b; v[8] = a; return this; }
    public BufferBuilder func_187314_a(int sky, int block) { v[9] = sky; v[10] = block; return this; }
    public void func_181675_d() { vertices.add(v); v = new double[11]; }
}
