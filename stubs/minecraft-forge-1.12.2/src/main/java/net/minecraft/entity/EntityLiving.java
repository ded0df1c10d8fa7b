// Stand-in for Minecraft 1.12.2 (Forge 14.23): the mob base, written to run and test the mod here.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks(), field_70715_bh = new EntityAITasks();
    public final Map<PathNodeType, Float> pathPriority = new HashMap<>();
    private final PathNavigate navigator;
    private EntityLivingBase attackTarget;
    public int field_70728_aV;
    public boolean persistenceRequired;
    public net.minecraft.item.Item heldItem; // the main hand, as the mobs' initial spawn equips it

    public EntityLiving(World world) {
        super(world);
        navigator = func_175447_b(world);
        if (!world.field_72995_K) func_184651_r();
    }
    protected PathNavigate func_175447_b(World world) { return new PathNavigateGround(this, world); }
    protected void func_184651_r() {}
    /**
     * Returns the data untouched, unlike Minecraft, which also adds a random follow-range bonus
     * and may make the mob left-handed.
     */
    public IEntityLivingData func_180482_a(net.minecraft.world.DifficultyInstance difficulty, IEntityLivingData data) { return data; }
    public PathNavigate func_70661_as() { return navigator; }
    public EntityLivingBase func_70638_az() { return attackTarget; }
    public void func_70624_b(EntityLivingBase target) { attackTarget = target; }
    public void func_110163_bv() { persistenceRequired = true; }
    protected boolean func_70692_ba() { return true; }
    public void func_184644_a(PathNodeType type, float priority) { pathPriority.put(type, priority); }
}
