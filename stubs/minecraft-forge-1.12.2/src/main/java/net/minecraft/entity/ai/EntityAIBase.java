// Stand-in for Minecraft 1.12.2 (Forge 14.23): an AI task (kept, not run), written to run and test the mod here.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {}
