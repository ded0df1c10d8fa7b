/*
 * Empty lifecycle hooks; ClientProxy overrides both and calls them through super.
 */
package net.mcreator.sirenheadthesirensattacker.proxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {
    public void preInit(FMLPreInitializationEvent event) {
    }

    public void init(FMLInitializationEvent event) {
    }
}
