// Stand-in for Minecraft 1.12.2 (Forge 14.23): plain chat text, written to run and test the mod here.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
    private final String text;
    public TextComponentString(String text) { this.text = text; }
    public String getText() { return text; }
}
