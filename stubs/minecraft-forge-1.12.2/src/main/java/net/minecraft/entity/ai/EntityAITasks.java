// Stand-in for Minecraft 1.12.2 (Forge 14.23): an AI task list (kept, not run), written to run and test the mod here.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    public record Entry(int priority, EntityAIBase action) {}
    public final List<Entry> taskEntries = new ArrayList<>();
    public void func_75776_a(int priority, EntityAIBase task) { taskEntries.add(new Entry(priority, task)); }
}
