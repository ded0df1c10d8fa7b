// Stand-in for Minecraft 1.12.2 (Forge 14.23): NBT compound kept as a map, written to run and test the mod here.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Values are held as plain objects in one map rather than as typed NBT tags; booleans are stored
 * as a byte 1 or 0.
 */
public class NBTTagCompound {
    public final Map<String, Object> map = new HashMap<>();
    public void func_74778_a(String k, String v) { map.put(k, v); }
    public void func_74768_a(String k, int v) { map.put(k, v); }
    public void func_74780_a(String k, double v) { map.put(k, v); }
    public void func_74757_a(String k, boolean v) { map.put(k, (byte) (v ? 1 : 0)); }
    public void setFloat(String k, float v) { map.put(k, v); }
    public boolean func_74764_b(String k) { return map.containsKey(k); }
    private Number num(String k) { return map.get(k) instanceof Number n ? n : 0; }
    public String func_74779_i(String k) { return map.get(k) instanceof String s ? s : ""; }
    public int func_74762_e(String k) { return num(k).intValue(); }
    public double func_74769_h(String k) { return num(k).doubleValue(); }
    public float getFloat(String k) { return num(k).floatValue(); }
    public boolean func_74767_n(String k) { return num(k).byteValue() != 0; }
}
