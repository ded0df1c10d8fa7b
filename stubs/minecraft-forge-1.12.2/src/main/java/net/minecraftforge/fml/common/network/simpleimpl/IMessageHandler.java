// Stand-in for Forge 14.23 (Minecraft 1.12.2): a message handler, written to run and test the mod here.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
