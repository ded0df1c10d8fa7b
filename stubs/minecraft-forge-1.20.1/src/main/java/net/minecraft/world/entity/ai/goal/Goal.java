// Stand-in for Minecraft 1.20.1: AI goal (kept, not run), written to run and test the mod here.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
