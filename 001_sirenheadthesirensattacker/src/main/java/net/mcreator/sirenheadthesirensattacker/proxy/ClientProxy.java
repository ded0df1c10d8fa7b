/*
 * Client-side setup for the mod's lifecycle hooks. In pre-initialization it registers client
 * handlers for four network messages and renderers for three entity classes, then runs the shared
 * proxy step. In initialization it runs the shared step first and then installs three particle
 * factories.
 */
package net.mcreator.sirenheadthesirensattacker.proxy;

import net.mcreator.sirenheadthesirensattacker.SirenHeadMod;
import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadCrawlerEntity;
import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadEntity;
import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadPursuitEntity;
import net.mcreator.sirenheadthesirensattacker.entity.renderer.SirenHeadCrawlerRender;
import net.mcreator.sirenheadthesirensattacker.entity.renderer.SirenHeadPursuitRender;
import net.mcreator.sirenheadthesirensattacker.entity.renderer.SirenHeadRender;
import net.mcreator.sirenheadthesirensattacker.network.AnimationPacket;
import net.mcreator.sirenheadthesirensattacker.network.AnimationPacketHandler;
import net.mcreator.sirenheadthesirensattacker.network.DustParticlePacket;
import net.mcreator.sirenheadthesirensattacker.network.Range2ParticlePacket;
import net.mcreator.sirenheadthesirensattacker.network.ShockwaveParticlePacket;
import net.mcreator.sirenheadthesirensattacker.particle.DustParticle;
import net.mcreator.sirenheadthesirensattacker.particle.ModParticleTypes;
import net.mcreator.sirenheadthesirensattacker.particle.ParticleRangeParticle;
import net.mcreator.sirenheadthesirensattacker.particle.RangeParticle2;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(value=Side.CLIENT)
public class ClientProxy extends CommonProxy {
    @Override
    public void preInit(FMLPreInitializationEvent event) {
    	//Register All Packets in here...
        SirenHeadMod.PACKET_HANDLER.registerMessage(AnimationPacketHandler.class, AnimationPacket.class, 0, Side.CLIENT);
        // Each discriminator, 0 to 3, must be unique on this channel; Side.CLIENT means these
        // handlers run when the client receives the message.
        SirenHeadMod.PACKET_HANDLER.registerMessage(ShockwaveParticlePacket.Handler.class, ShockwaveParticlePacket.class, 1, Side.CLIENT);
        SirenHeadMod.PACKET_HANDLER.registerMessage(DustParticlePacket.Handler.class, DustParticlePacket.class, 2, Side.CLIENT);
        SirenHeadMod.PACKET_HANDLER.registerMessage(Range2ParticlePacket.Handler.class, Range2ParticlePacket.class, 3, Side.CLIENT);       
        
        //Register All Entity Renderer in here..
        RenderingRegistry.registerEntityRenderingHandler(SirenHeadEntity.class, SirenHeadRender::new);
        // The constructor references act as factories, so each renderer is built later, once the
        // render manager exists; this deferred form is why registration can happen in preInit.
        RenderingRegistry.registerEntityRenderingHandler(SirenHeadPursuitEntity.class, SirenHeadPursuitRender::new);
        RenderingRegistry.registerEntityRenderingHandler(SirenHeadCrawlerEntity.class, SirenHeadCrawlerRender::new);
        // The shared pre-initialization runs only after the client-only packets and renderers are
        // registered.
        super.preInit(event);
    }

    @Override
    public void init(FMLInitializationEvent event) {
    	// Shared initialization completes before any particle factory is installed below.
    	super.init(event);
    	   	
    	// Register the custom particle factories under their numeric particle ids
       	Minecraft.func_71410_x().field_71452_i.func_178929_a(ModParticleTypes.RANGE_PARTICLE2, new RangeParticle2.Factory());
    	Minecraft.func_71410_x().field_71452_i.func_178929_a(ModParticleTypes.RANGE_PARTICLE, new ParticleRangeParticle.Factory());
    	Minecraft.func_71410_x().field_71452_i.func_178929_a(ModParticleTypes.DUST_PARTICLE, new DustParticle.Factory());
    }
}
