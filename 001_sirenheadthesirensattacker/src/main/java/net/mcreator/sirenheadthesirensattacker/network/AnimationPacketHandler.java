package net.mcreator.sirenheadthesirensattacker.network;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadCrawlerEntity;
import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadPursuitEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client side: the named animation is set on the client's copy of the sending entity, on the main
 * thread; an entity the client does not hold is skipped.
 */
public class AnimationPacketHandler implements IMessageHandler<AnimationPacket, IMessage> {
    @Override
    public IMessage onMessage(AnimationPacket message, MessageContext ctx) {
        Minecraft mc = Minecraft.func_71410_x();
        // Message handlers are not run on the main thread, so the world lookup and the animation
        // change are queued to run there instead.
        mc.func_152344_a(() -> {
            Entity entity = mc.field_71441_e.func_73045_a(message.getEntityId());
            // Only pursuit and crawler entities take the animation; any other entity with this id
            // is ignored.
            if (entity instanceof SirenHeadPursuitEntity) {
                ((SirenHeadPursuitEntity) entity).setAnimation(message.getAnimationName());
            } else if (entity instanceof SirenHeadCrawlerEntity) {
                ((SirenHeadCrawlerEntity) entity).setAnimation(message.getAnimationName());
            }
        });
        // Returning null means no reply is sent.
        return null;
    }
}
