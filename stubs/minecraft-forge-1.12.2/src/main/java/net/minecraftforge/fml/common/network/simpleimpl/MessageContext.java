// Stand-in for Forge 14.23 (Minecraft 1.12.2): a message context, written to run and test the mod here.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
    public final Side side;
    public MessageContext(Side side) { this.side = side; }
}
