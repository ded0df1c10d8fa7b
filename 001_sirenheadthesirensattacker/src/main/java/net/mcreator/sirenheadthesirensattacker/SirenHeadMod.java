package net.mcreator.sirenheadthesirensattacker;

import net.mcreator.sirenheadthesirensattacker.proxy.CommonProxy;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/**
 * The mod's start: Forge constructs it, fills the proxy for the side and calls pre-init and init,
 * which the proxy carries out.
 */
@Mod(modid = "siren_head_the_sirens_attacker")
public class SirenHeadMod {
    // Channel names are limited to 20 characters.
    public static final SimpleNetworkWrapper PACKET_HANDLER = NetworkRegistry.INSTANCE.newSimpleChannel("siren_head_tsa");

    /**
     * Forge fills this field before pre-init with the class named for the running side, so a
     * client gets ClientProxy and a dedicated server gets CommonProxy.
     */
    @SidedProxy(clientSide = "net.mcreator.sirenheadthesirensattacker.proxy.ClientProxy", serverSide = "net.mcreator.sirenheadthesirensattacker.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // All start-up work goes through the proxy, so side-specific setup belongs there, not
        // here.
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }
}
