/*
 * Carries a position to the client, whose nested Handler spawns the range-2 particle there through
 * ModParticles.spawnRange2; ParticlePositionPacket writes and reads the three doubles.
 */
package net.mcreator.sirenheadthesirensattacker.network;

import net.mcreator.sirenheadthesirensattacker.particle.ModParticles;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Tells the client to spawn the range-2 particle at x, y, z.
 */
public class Range2ParticlePacket extends ParticlePositionPacket {
    /**
     * Needed by the channel, which builds an empty message before fromBytes fills the position.
     */
    public Range2ParticlePacket() {
    }

    public Range2ParticlePacket(double x, double y, double z) {
        super(x, y, z);
    }

    public static class Handler implements IMessageHandler<Range2ParticlePacket, IMessage> {
        @Override
        public IMessage onMessage(Range2ParticlePacket message, MessageContext ctx) {
            Minecraft mc = Minecraft.func_71410_x();
            // The client world field is read inside the lambda, so its value is the one at the
            // time the task runs, not when the packet arrived.
            mc.func_152344_a(() -> ModParticles.spawnRange2(mc.field_71441_e, message.x, message.y, message.z));
            return null;
        }
    }
}
