/*
 * Holds the item register with its one entry, sirens. The mod constructor attaches REGISTRY to the
 * mod bus, and the supplier builds a SirensItem only when the item registry fires.
 */
package net.mcreator.sirenheadthesirensattacker.init;

import net.mcreator.sirenheadthesirensattacker.SirenHeadTheSirensAttackerMod;
import net.mcreator.sirenheadthesirensattacker.item.SirensItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SirenHeadTheSirensAttackerModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, SirenHeadTheSirensAttackerMod.MODID);
	public static final RegistryObject<Item> SIRENS = REGISTRY.register("sirens", () -> new SirensItem());
}
