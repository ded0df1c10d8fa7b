// Stand-in for Forge 14.23 (Minecraft 1.12.2): a channel that delivers server messages to the client after a real bytes round trip, written to run and test the mod here.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    public final String channel;
    public final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    public final Map<Class<?>, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<>(), serverHandlers = new HashMap<>();

    public SimpleNetworkWrapper(String channel) { this.channel = channel; }
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        types.put(discriminator, type);
        discriminators.put(type, discriminator);
        FMLLog.log("message %s registered as %d on %s for %s", type.getSimpleName(), discriminator, channel, side);
        try {
            (side == Side.CLIENT ? clientHandlers : serverHandlers).put(type, (IMessageHandler<IMessage, ?>) handler.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Forge sends to the players tracking the entity; this stub sends to players within 128 blocks
     * of it instead.
     */
    public void sendToAllTracking(IMessage message, Entity entity) {
        sendToAllAround(message, new NetworkRegistry.TargetPoint(entity.field_70170_p.field_73011_w.getDimension(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 128));
    }
    /**
     * Only the one player in MinecraftServer.instance can receive the message. Its client handler
     * runs at once on the calling thread, not on a network thread as in Forge. The handler's reply
     * is dropped.
     */
    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint p) {
        EntityPlayerMP player = MinecraftServer.instance.player;
        if (player == null || player.field_70170_p.field_73011_w.getDimension() != p.dimension || player.func_70092_e(p.x, p.y, p.z) >= p.range * p.range) return;
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        try {
            IMessage received = types.get((int) buf.readByte()).getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            FMLLog.log("packet %s delivered to the client", received.getClass().getSimpleName());
            clientHandlers.get(received.getClass()).onMessage(received, new MessageContext(Side.CLIENT));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
