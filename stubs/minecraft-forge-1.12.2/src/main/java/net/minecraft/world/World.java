// Stand-in for Minecraft 1.12.2 (Forge 14.23): a world: a block map (absent = air, or stone up to groundY), entities ticked as the game does, sounds recorded, written to run and test the mod here.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.FMLLog;

public class World {
    public record Sound(SoundEvent sound, SoundCategory category, double x, double y, double z, float volume, float pitch) {}
    public final boolean field_72995_K;
    public Random field_73012_v;
    public final WorldProvider field_73011_w = new WorldProvider();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>(), weatherEffects = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<Integer, Entity> byId = new HashMap<>();
    public int groundY = -1;
    public long time;

    public World(boolean remote, long seed) { field_72995_K = remote; field_73012_v = new Random(seed); }
    public MinecraftServer func_73046_m() { return null; }
    public long func_72820_D() { return time; }
    public IBlockState func_180495_p(BlockPos p) { return blocks.getOrDefault(p, p.func_177956_o() >= 0 && p.func_177956_o() <= groundY ? Blocks.STONE : Blocks.field_150350_a); }
    public boolean setBlockState(BlockPos p, IBlockState state) { blocks.put(p, state); return true; }
    public boolean func_175698_g(BlockPos p) {
        IBlockState old = func_180495_p(p);
        if (!field_72995_K && old != Blocks.field_150350_a) FMLLog.log("block %s removed at %s", old, p);
        return setBlockState(p, Blocks.field_150350_a);
    }
    public BlockPos func_175645_m(BlockPos p) {
        int y = 255;
        while (y >= 0 && func_180495_p(new BlockPos(p.func_177958_n(), y, p.func_177952_p())) == Blocks.field_150350_a) y--;
        return new BlockPos(p.func_177958_n(), y + 1, p.func_177952_p());
    }
    /**
     * Tests only whether each block's material is solid, where the game tests the blocks'
     * collision boxes.
     */
    public boolean func_184143_b(AxisAlignedBB b) {
        for (int x = MathHelper.func_76128_c(b.field_72340_a); x < b.field_72336_d; x++)
            for (int y = MathHelper.func_76128_c(b.field_72338_b); y < b.field_72337_e; y++)
                for (int z = MathHelper.func_76128_c(b.field_72339_c); z < b.field_72334_f; z++)
                    if (func_180495_p(new BlockPos(x, y, z)).func_185904_a().solid) return true;
        return false;
    }
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && e.func_174813_aQ().intersects(box)) found.add((T) e);
        return found;
    }
    public Entity func_73045_a(int id) { return byId.get(id); }
    public DifficultyInstance func_175649_E(BlockPos p) { return new DifficultyInstance(); }
    /**
     * Always adds the entity and returns true, without the entity-join event the game fires and
     * which could cancel the spawn.
     */
    public boolean func_72838_d(Entity e) {
        entities.add(e);
        byId.put(e.func_145782_y(), e);
        if (e instanceof EntityPlayer p) field_73010_i.add(p);
        if (!field_72995_K) FMLLog.log("spawned %s at %.1f %.1f %.1f", e, e.field_70165_t, e.field_70163_u, e.field_70161_v);
        return true;
    }
    public boolean func_72942_c(Entity e) {
        weatherEffects.add(e);
        FMLLog.log("weather effect %s at %.1f %.1f %.1f", e, e.field_70165_t, e.field_70163_u, e.field_70161_v);
        return true;
    }
    /**
     * The player argument is ignored; the game skips that player when it sends the sound out.
     */
    public void playSound(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(new Sound(sound, category, x, y, z, volume, pitch));
        FMLLog.log("sound %s at %.1f %.1f %.1f volume %.1f", sound, x, y, z, volume);
    }
    public void func_184133_a(EntityPlayer player, BlockPos p, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        playSound(player, p.func_177958_n() + 0.5, p.func_177956_o() + 0.5, p.func_177952_p() + 0.5, sound, category, volume, pitch);
    }
    /**
     * Weather effects are not ticked or removed here, though the game's update loop does both.
     */
    public void updateEntities() {
        for (int i = 0; i < entities.size(); i++) {
            Entity e = entities.get(i);
            if (!e.isDead) { e.field_70173_aa++; e.onUpdate(); }
            if (e.isDead) {
                entities.remove(i--);
                byId.remove(e.func_145782_y());
                field_73010_i.remove(e);
                if (!field_72995_K) FMLLog.log("removed %s", e);
            }
        }
    }
}
