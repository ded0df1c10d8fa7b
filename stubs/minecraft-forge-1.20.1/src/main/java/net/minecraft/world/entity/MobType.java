// Stand-in for Minecraft 1.20.1: mob type, written to run and test the mod here.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
}
