package net.mcreator.sirenheadthesirensattacker.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * The x, y, z at which the client spawns a particle; each subclass's Handler names the particle.
 */
public abstract class ParticlePositionPacket implements IMessage {
    protected double x, y, z;

    protected ParticlePositionPacket() {
    }

    protected ParticlePositionPacket(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // The write order x, y, z must match fromBytes. Each double takes 8 bytes, so every
        // message body is 24 bytes.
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
}
