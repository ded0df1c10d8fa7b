// Stand-in for Minecraft 1.20.1: entity type with the vanilla types the mod names, written to run and test the mod here.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<Monster> f_20501_ = reg("zombie", Monster::new, 0.6F, 1.95F), f_20524_ = reg("skeleton", Monster::new, 0.6F, 1.99F),
			f_20479_ = reg("spider", Monster::new, 1.4F, 0.9F), f_20558_ = reg("creeper", Monster::new, 0.6F, 1.7F), f_20554_ = reg("cave_spider", Monster::new, 0.7F, 0.5F);
	public static final EntityType<LightningBolt> f_20465_ = reg("lightning_bolt", LightningBolt::new, 0, 0);
	public static final EntityType<Player> PLAYER = reg("player", null, 0.6F, 1.8F);
	public static final EntityType<FallingBlockEntity> FALLING_BLOCK = reg("falling_block", FallingBlockEntity::new, 0.98F, 0.98F);
	public static final EntityType<ThrownPotion> POTION = reg("potion", ThrownPotion::new, 0.25F, 0.25F);
	public static final EntityType<AreaEffectCloud> AREA_EFFECT_CLOUD = reg("area_effect_cloud", AreaEffectCloud::new, 6, 0.5F);
	final EntityFactory<T> factory;
	public final MobCategory category;
	public final EntityDimensions dimensions;
	final BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;
	public AttributeSupplier attributes;

	EntityType(Builder<T> b) { factory = b.factory; category = b.category; dimensions = new EntityDimensions(b.width, b.height); clientFactory = b.clientFactory; }
	/**
	 * Every type here gets MobCategory MISC and the plain Mob attribute set, where Minecraft sets
	 * the category per type, such as MONSTER for zombies.
	 */
	static <T extends Entity> EntityType<T> reg(String name, EntityFactory<T> factory, float width, float height) {
		EntityType<T> type = Builder.m_20704_(factory, MobCategory.MISC).m_20699_(width, height).m_20712_(name);
		type.attributes = Mob.m_21552_().m_22265_();
		return ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), type);
	}
	public static Optional<EntityType<?>> m_20632_(String id) { return Optional.ofNullable(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id))); }
	public T m_20615_(Level level) { return factory.create(this, level); }
	/**
	 * Unlike Minecraft, the spawn reason is ignored and no spawn finalizing runs; the entity is
	 * only centred on the block with a random yaw and added to the level.
	 */
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T e = m_20615_(level);
		e.m_7678_(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.f_46441_.m_188501_() * 360, 0);
		level.m_7967_(e);
		return e;
	}
	public T customClientSpawn(PlayMessages.SpawnEntity packet, Level level) { return clientFactory.apply(packet, level); }
	public String toString() { return String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(this)); }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		final EntityFactory<T> factory;
		final MobCategory category;
		float width, height;
		BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;
		Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
		public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) { clientFactory = factory; return this; }
		public EntityType<T> m_20712_(String id) { return new EntityType<>(this); }
	}
}
