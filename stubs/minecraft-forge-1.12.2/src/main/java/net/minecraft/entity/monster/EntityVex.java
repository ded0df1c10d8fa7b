// Stand-in for Minecraft 1.12.2 (Forge 14.23): a vanilla mob, written to run and test the mod here.
package net.minecraft.entity.monster;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.init.Items;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class EntityVex extends EntityMob {
    public EntityVex(World world) { super(world); }
    @Override public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) {
        heldItem = Items.field_151040_l;
        return super.func_180482_a(difficulty, data);
    }
}
