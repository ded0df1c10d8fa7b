/*
 * Registers the Siren Head entity type through a deferred register and, as a static mod-bus
 * listener, finishes its setup. Common setup queues SirenHeadEntity.init, and attribute creation
 * binds the attributes from SirenHeadEntity.createAttributes to the type. Both events follow the
 * entity registry, so SIREN_HEAD can be resolved there.
 */
package net.mcreator.sirenheadthesirensattacker.init;

import net.mcreator.sirenheadthesirensattacker.SirenHeadTheSirensAttackerMod;
import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SirenHeadTheSirensAttackerModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, SirenHeadTheSirensAttackerMod.MODID);
	/**
	 * The supplier runs at registry time, and SirenHeadEntity::new serves as both the normal
	 * factory and the client factory.
	 */
	public static final RegistryObject<EntityType<SirenHeadEntity>> SIREN_HEAD = REGISTRY.register("siren_head",
			() -> EntityType.Builder.<SirenHeadEntity>m_20704_(SirenHeadEntity::new, MobCategory.MONSTER).setCustomClientFactory(SirenHeadEntity::new).m_20699_(1.5f, 20.5f).m_20712_("siren_head"));

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers init until the parallel setup handlers have finished, running it on
		// the main thread.
		event.enqueueWork(() -> {
			SirenHeadEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(SIREN_HEAD.get(), SirenHeadEntity.createAttributes().m_22265_());
	}
}
