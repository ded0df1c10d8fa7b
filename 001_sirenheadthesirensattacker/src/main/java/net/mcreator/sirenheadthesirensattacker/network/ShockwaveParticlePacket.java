/*
 * Carries a position to the client, whose Handler spawns the ring there through
 * ModParticles.spawnRange; ClientTest expects a RangeParticle from this packet, drawn flat in the
 * x–z plane.
 */
package net.mcreator.sirenheadthesirensattacker.network;

import net.mcreator.sirenheadthesirensattacker.particle.ModParticles;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Tells the client to spawn the flat shockwave ring at x, y, z.
 */
public class ShockwaveParticlePacket extends ParticlePositionPacket {
    /**
     * Needed by the channel, which creates the message before fromBytes fills it.
     */
    public ShockwaveParticlePacket() {
    }

    /**
     * Used by the sender; the values travel as three doubles.
     */
    public ShockwaveParticlePacket(double x, double y, double z) {
        super(x, y, z);
    }

    public static class Handler implements IMessageHandler<ShockwaveParticlePacket, IMessage> {
        @Override
        public IMessage onMessage(ShockwaveParticlePacket message, MessageContext ctx) {
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_152344_a(() -> ModParticles.spawnRange(mc.field_71441_e, message.x, message.y, message.z));
            // Returning null sends no reply packet back.
            return null;
        }
    }
}
