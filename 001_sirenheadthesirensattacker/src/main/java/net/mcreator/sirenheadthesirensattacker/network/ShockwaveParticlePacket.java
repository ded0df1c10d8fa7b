package net.mcreator.sirenheadthesirensattacker.network;

import io.netty.buffer.ByteBuf;

import net.mcreator.sirenheadthesirensattacker.particle.ModParticles;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Tells the client to spawn the flat shockwave ring at x, y, z.
 */
public class ShockwaveParticlePacket implements IMessage {
    private double x, y, z;

    public ShockwaveParticlePacket() {
    }

    public ShockwaveParticlePacket(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        x = buf.readDouble();
        y = buf.readDouble();
        z = buf.readDouble();
    }

    public static class Handler implements IMessageHandler<ShockwaveParticlePacket, IMessage> {
        @Override
        public IMessage onMessage(ShockwaveParticlePacket message, MessageContext ctx) {
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_152344_a(() -> ModParticles.spawnRange(mc.field_71441_e, message.x, message.y, message.z));
            return null;
        }
    }
}
