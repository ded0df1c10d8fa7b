package net.mcreator.sirenheadthesirensattacker;

import java.util.List;
import java.util.function.Consumer;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadEntity;
import net.mcreator.sirenheadthesirensattacker.init.SirenHeadTheSirensAttackerModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

// The mod as the stand-in's loader loads it, and a fresh server level as its launcher builds it
// (stone ground at y 63, leaves at 6,64..66,6 and 6,64,0), with one player at 0 64 0, at day time 0.
class Fixture {
	static {
		// Runs once when the class loads, before any fixture is built, so the mod's registries are
		// filled before the fields below need them.
		ModLoader.load();
	}
	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = StandInLauncher.level(server);
	final ServerPlayer player = new ServerPlayer(level);

	Fixture() {
		// Clears any roll sequence an earlier test left. A test that needs fixed rolls calls rolls
		// after construction.
		RandomSource.created = null;
		level.m_8615_(0);
		player.setPos(0, 64, 0);
		// The position is set before the player is added, so it enters the level at 0 64 0.
		level.m_7967_(player);
	}

	static ResourceLocation id(String path) {
		return new ResourceLocation(SirenHeadTheSirensAttackerMod.MODID, path);
	}

	// Every random the mod creates rolls these fractions in turn.
	static void rolls(double... r) {
		// The index sits in a one-element array so the lambda can advance it. It wraps with
		// modulo, so rolls(0.5) gives 0.5 to every roll.
		int[] i = {0};
		RandomSource.created = () -> r[i[0]++ % r.length];
	}

	void tick(int n) {
		for (int i = 0; i < n; i++)
			server.tickServer();
	}

	// A Siren Head spawned as the game spawns it, centred on the block.
	SirenHeadEntity siren(double x, double z) {
		// y 64 stands it on the stone at 63. siren(3, 10) ends up at 3.5 64 10.5.
		return SirenHeadTheSirensAttackerModEntities.SIREN_HEAD.get().m_262496_(level, BlockPos.m_274561_(x, 64, z), null);
	}

	<T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		T e = type.m_20615_(level);
		e.setPos(x, y, z);
		level.m_7967_(e);
		return e;
	}

	// Reads the entity back from its saved data with some fields changed, as loading it from disk does.
	static CompoundTag load(Entity e, Consumer<CompoundTag> change) {
		// The changed tag is returned so a caller can also load it into a second entity.
		CompoundTag tag = e.saveWithoutId(new CompoundTag());
		change.accept(tag);
		e.load(tag);
		return tag;
	}

	static CompoundTag saved(Entity e) {
		return e.saveWithoutId(new CompoundTag());
	}

	DamageSource damage(ResourceKey<DamageType> key, Entity direct) {
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key), direct);
	}

	/**
	 * Both ends are inclusive, so fill(b, x, 70, 70, z) sets a single block.
	 */
	void fill(Block block, int x, int y1, int y2, int z) {
		for (int y = y1; y <= y2; y++)
			level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	List<String> events(String prefix) {
		return level.events.stream().filter(e -> e.startsWith(prefix)).toList();
	}

	List<Entity> all(EntityType<?> type) {
		return level.entities.stream().filter(e -> e.getType() == type).toList();
	}

	// Registers a stand-in type under one of the ids PursuitOrCrawlerSpawnProcedure looks up (another part of the mod holds the real ones).
	static EntityType<Monster> registerType(String path) {
		EntityType<Monster> type = EntityType.Builder.m_20704_(Monster::new, MobCategory.MONSTER).m_20699_(1, 3).m_20712_(path);
		type.attributes = Mob.m_21552_().m_22265_();
		return ForgeRegistries.ENTITY_TYPES.register(id(path), type);
	}

	static void unregisterTypes() {
		// Removes only the two ids registerType adds. It runs after every test, so a registration
		// never carries into the next one.
		ForgeRegistries.ENTITY_TYPES.entries.keySet().removeIf(k -> k.equals(id("siren_head_pursuit")) || k.equals(id("siren_head_crawler")));
	}
}
