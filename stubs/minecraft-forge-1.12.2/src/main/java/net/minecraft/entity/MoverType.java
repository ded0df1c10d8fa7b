// Stand-in for Minecraft 1.12.2 (Forge 14.23): mover types, written to run and test the mod here.
package net.minecraft.entity;

public enum MoverType { SELF }
