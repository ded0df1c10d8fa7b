// Stand-in for Minecraft 1.12.2 (Forge 14.23): data shared by mobs spawned together, written to run and test the mod here.
package net.minecraft.entity;

public interface IEntityLivingData {
}
