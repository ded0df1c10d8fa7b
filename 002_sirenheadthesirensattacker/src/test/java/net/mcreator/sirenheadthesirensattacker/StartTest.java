/*
 * Checks what the mod sets up and how it behaves at world level: its registry entries, the Siren
 * Head's attributes and client spawn, queueServerWork timing, and a spawn near the player once a
 * day that depends on the day time, a roll of the level's random and any Siren Head already close.
 */
package net.mcreator.sirenheadthesirensattacker;

import static net.mcreator.sirenheadthesirensattacker.Fixture.id;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadEntity;
import net.mcreator.sirenheadthesirensattacker.init.SirenHeadTheSirensAttackerModEntities;
import net.mcreator.sirenheadthesirensattacker.init.SirenHeadTheSirensAttackerModParticleTypes;
import net.mcreator.sirenheadthesirensattacker.item.SirensItem;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class StartTest {
	final Fixture f = new Fixture();

	@Test
	void forgeLoadsTheModWithItsEntityItemParticlesSoundsAndEffect() {
		EntityType<SirenHeadEntity> type = SirenHeadTheSirensAttackerModEntities.SIREN_HEAD.get();
		assertSame(type, ForgeRegistries.ENTITY_TYPES.getValue(id("siren_head")));
		assertEquals(MobCategory.MONSTER, type.category);
		assertEquals(new EntityDimensions(1.5F, 20.5F), type.dimensions);
		SirenHeadEntity siren = f.siren(0, 30);
		assertEquals(15, siren.m_21223_());
		assertEquals(0.4, siren.m_21133_(Attributes.f_22279_));
		assertEquals(20, siren.m_21133_(Attributes.f_22277_));
		assertEquals(1000, siren.m_21133_(Attributes.f_22278_));
		assertInstanceOf(SirenHeadEntity.class, type.customClientSpawn((PlayMessages.SpawnEntity) siren.m_5654_(), f.level));
		assertInstanceOf(SirensItem.class, ForgeRegistries.ITEMS.getValue(id("sirens")));
		assertSame(SirenHeadTheSirensAttackerModParticleTypes.RANGE.get(), ForgeRegistries.PARTICLE_TYPES.getValue(id("range")));
		assertSame(SirenHeadTheSirensAttackerModParticleTypes.DUST.get(), ForgeRegistries.PARTICLE_TYPES.getValue(id("dust")));
		// The 24 sound ids are sts, s and a1 to a22, each resolving to an event whose location is
		// that same id.
		List<String> sounds = new ArrayList<>(List.of("sts", "s"));
		for (int i = 1; i <= 22; i++)
			sounds.add("a" + i);
		for (String s : sounds)
			assertEquals(id(s), ForgeRegistries.SOUND_EVENTS.getValue(id(s)).location);
		assertEquals(MobEffectCategory.HARMFUL, ForgeRegistries.MOB_EFFECTS.getValue(id("fog")).category);
	}

	@Test
	void queuedWorkRunsOnceAtTheEndOfTheServerTickItsCountNamesAndMayQueueMore() {
		List<Long> ran = new ArrayList<>();
		// From game time 0 the first runs at 3; the second runs at 5 and queues its own, which
		// runs 5 later at 10, and the minus sign tells the two apart.
		SirenHeadTheSirensAttackerMod.queueServerWork(3, () -> ran.add(f.level.gameTime));
		SirenHeadTheSirensAttackerMod.queueServerWork(5, () -> SirenHeadTheSirensAttackerMod.queueServerWork(5, () -> ran.add(-f.level.gameTime)));
		f.tick(2);
		assertEquals(List.of(), ran);
		f.tick(20);
		assertEquals(List.of(3L, -10L), ran);
	}

	@Test
	void atDuskAPassingRollStandsASirenHeadWithin60BlocksOneAboveTheSurfaceBelowAnyLeaves() {
		f.level.m_8615_(11890);
		// Ten ticks from 11890 reach 11900; the level's random always gives 0.7, which passes
		// where 0.71 fails, while rolls(0.0) pins the other draws.
		f.level.f_46441_ = new RandomSource(() -> 0.7);
		Fixture.rolls(0.0);
		f.fill(Blocks.STONE, -60, 64, 66, -60);
		f.fill(Blocks.OAK_LEAVES, -60, 67, 68, -60);
		f.tick(9);
		assertEquals(List.of(), f.all(SirenHeadTheSirensAttackerModEntities.SIREN_HEAD.get()));
		f.tick(1);
		// Stone topped at 66 puts the surface at 67 beneath the leaves, and one above gives 68; an
		// id one past the player's marks the first entity added after it.
		assertEquals(List.of("spawned siren_head_the_sirens_attacker:siren_head #" + (f.player.m_19879_() + 1) + " at -59.5 68.0 -59.5"), f.events("spawned siren"));
		f.tick(200);
		assertEquals(1, f.all(SirenHeadTheSirensAttackerModEntities.SIREN_HEAD.get()).size());
	}

	@Test
	void noSirenHeadOnAFailingRollOrWithOneWithin200BlocksAndOnlyAt11900OfEachDay() {
		f.level.m_8615_(11890);
		f.level.f_46441_ = new RandomSource(() -> 0.71);
		f.tick(10);
		assertEquals(List.of(), f.all(SirenHeadTheSirensAttackerModEntities.SIREN_HEAD.get()));
		f.level.f_46441_ = new RandomSource(() -> 0.1);
		// With near standing, the roll of 0.1 at 11900 adds nothing.
		SirenHeadEntity near = f.siren(180, -190);
		f.level.m_8615_(11899);
		f.tick(1);
		assertEquals(List.of(near), f.all(near.getType()));
		near.m_146870_();
		// The same time on the next day spawns again once near is gone.
		f.level.m_8615_(24000 + 11899);
		f.tick(1);
		assertEquals(1, f.all(near.getType()).size());
		f.all(near.getType()).get(0).m_146870_();
		// Starting at 11900, the ticks reach only 11901 and 11902, so the spawn moment is passed.
		f.level.m_8615_(11900);
		f.tick(2);
		assertEquals(List.of(), f.all(near.getType()));
	}
}
