// Stand-in for Minecraft 1.12.2 (Forge 14.23): chat text, written to run and test the mod here.
package net.minecraft.util.text;

public interface ITextComponent { String getText(); }
