/*
 * Drives the mod's procedures by calling them directly against a Fixture level, player and event
 * log. The Siren Head s is never added to the level, so tickProcedure runs its entity-tick
 * procedure by hand and then advances one server tick. Tests steer it by seeding keys in its
 * persistent tag and reading them back afterwards. Fixture.rolls pins the random values the
 * procedures draw, and registerType supplies entity types a test needs. Assertions read spawned
 * entities, navigation targets and logged sounds, particles, commands and removed blocks.
 */
package net.mcreator.sirenheadthesirensattacker;

import static net.mcreator.sirenheadthesirensattacker.Fixture.rolls;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadEntity;
import net.mcreator.sirenheadthesirensattacker.init.SirenHeadTheSirensAttackerModEntities;
import net.mcreator.sirenheadthesirensattacker.init.SirenHeadTheSirensAttackerModItems;
import net.mcreator.sirenheadthesirensattacker.procedures.NProcedure;
import net.mcreator.sirenheadthesirensattacker.procedures.PickProcedure;
import net.mcreator.sirenheadthesirensattacker.procedures.SirenHeadOnEntityTickUpdateProcedure;
import net.mcreator.sirenheadthesirensattacker.procedures.StompProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ProcedureTest {
	final Fixture f = new Fixture();
	// A Siren Head that the caller ticks: kept out of the level's tick list so only the procedure drives it.
	final SirenHeadEntity s = SirenHeadTheSirensAttackerModEntities.SIREN_HEAD.get().m_20615_(f.level);
	/**
	 * Every procedure call on s reads this tag, so a value written here is what the next
	 * tickProcedure sees, and what the procedure writes back can be asserted afterwards.
	 */
	final CompoundTag data = s.getPersistentData();

	@AfterEach
	void unregister() {
		Fixture.unregisterTypes();
	}

	// One tick of the caller: the entity-tick procedure, then the server tick.
	void tickProcedure() {
		SirenHeadOnEntityTickUpdateProcedure.execute(f.level, s.m_20185_(), s.m_20186_(), s.m_20189_(), s);
		f.tick(1);
	}

	/**
	 * Runs NProcedure at the caller's current position once per pass, with one server tick after
	 * each, so a count kept by the procedure moves by exactly one per pass; a times of 0 runs
	 * nothing.
	 */
	void callN(Entity caller, int times) {
		for (int i = 0; i < times; i++) {
			NProcedure.execute(f.level, caller.m_20185_(), caller.m_20186_(), caller.m_20189_(), caller);
			f.tick(1);
		}
	}

	/**
	 * Takes the last three space-separated words of an event as integers, so "block removed
	 * oak_leaves at 20 63 20" gives {20, 63, 20}; a non-integer there throws
	 * NumberFormatException.
	 */
	static int[] pos(String event) {
		String[] w = event.split(" ");
		return Arrays.stream(w, w.length - 3, w.length).mapToInt(Integer::parseInt).toArray();
	}

	@Test
	void countsTicksWithoutATargetAndRunsPursuitOrCrawlerSpawnProcedureAtTheFifthTargetedTickThenGoes() {
		EntityType<?> pursuit = Fixture.registerType("siren_head_pursuit");
		Fixture.registerType("siren_head_crawler");
		rolls(0.0);
		s.setPos(2.5, 64, 30.5);
		// These two ticks before any target are the ones still counted in "d", which reads 2 at
		// the end.
		tickProcedure();
		tickProcedure();
		s.m_6710_(f.player);
		for (int i = 0; i < 4; i++)
			tickProcedure();
		assertEquals(List.of(), f.all(pursuit));
		tickProcedure();
		assertEquals(1, f.all(pursuit).size());
		assertEquals(0, data.m_128459_("p"));
		assertEquals(2, data.m_128459_("d"));
		// Removal comes five server ticks after the spawning call: its own tick plus these three
		// make four, and the next one is the fifth.
		f.tick(3);
		assertFalse(s.isRemoved());
		f.tick(1);
		assertTrue(s.isRemoved());
	}

	@Test
	void eachStateEndsIntoTheNextStateItsRollPicks() {
		s.setPos(0.5, 64, 40.5);
		// Each row is {state, roll, next state}; for example {2, .45, 4} means state 2 ending on a
		// roll of 0.45 must move to state 4. stT at 299 makes the single tick end the state, and
		// both timers must read 0 afterwards.
		double[][] exits = {{0, 0, 1}, {1, .4, 2}, {1, .6, 1}, {2, .35, 3}, {2, .45, 4}, {2, .65, 4}, {2, .75, 1}, {3, .55, 2}, {3, .65, 5}, {4, 0, 5}, {5, 0, 1}};
		for (double[] e : exits) {
			data.m_128347_("st", e[0]);
			data.m_128347_("stT", 299);
			data.m_128347_("orbitDur", e[0] == 0 ? 0 : 300);
			rolls(e[1]);
			tickProcedure();
			assertEquals(e[2], data.m_128459_("st"), "state " + e[0] + " roll " + e[1]);
			assertEquals(0, data.m_128459_("stT") + data.m_128459_("orbitDur"));
		}
		// With the player about 210 blocks off along z, even an overdue timer of 400 leaves state
		// 0 in place.
		data.m_128347_("st", 0);
		data.m_128347_("stT", 400);
		f.player.setPos(0, 64, -170);
		tickProcedure();
		assertEquals(0, data.m_128459_("st"));
	}

	@Test
	void orbitsOnACircleAroundThePlayerAtTheGroundHeightThere() {
		s.setPos(0.5, 64, 40.5);
		data.m_128347_("st", 1);
		data.m_128347_("orbitDur", 800);
		data.m_128347_("nav", 49);
		data.m_128347_("orb", 350);
		f.fill(Blocks.STONE, 34, 64, 70, 20);
		rolls(0.0);
		tickProcedure();
		// orb moves from 350 to 60, and the point lies 40 blocks from the player at the origin at
		// that angle: 40·sin 60° ≈ 34.64 on x and 40·cos 60° = 20 on z, at y 71, just above the
		// stone topped at 70.
		assertEquals(60, data.m_128459_("orb"));
		assertEquals("34.64 71.00 20.00", s.m_21573_().destination.toString());
		assertEquals(0.5, s.m_21573_().speed);
	}

	@Test
	void headsForTheGroundBelowThePlayerUnlessThePlayerIsAboveItOrUnderARoofAndLurksCreepsOrStalks() {
		s.setPos(0.5, 64, 40.5);
		data.m_128347_("st", 5);
		data.m_128347_("orbitDur", 1000);
		f.fill(Blocks.STONE, 10, 75, 75, 10);
		// Rows are {player x and z, player y, expected destination y}, with the stone at y 75 over
		// x = z = 10 as the roof: on open ground a player at 67 still sends it to 64 while one at
		// 70 is followed to 70, and under the roof a player at 64 gives 64 but one at 72 gives 76,
		// just above the stone.
		double[][] cases = {{0, 64, 64}, {0, 70, 70}, {0, 67, 64}, {10, 64, 64}, {10, 72, 76}};
		for (double[] c : cases) {
			f.player.setPos(c[0], c[1], c[0]);
			data.m_128347_("nav", 19);
			tickProcedure();
			assertEquals(c[2], s.m_21573_().destination.y, Arrays.toString(c));
			assertEquals(0.8, s.m_21573_().speed);
		}
		f.player.setPos(0.5, 64, 0.5);
		data.m_128347_("st", 2);
		data.m_128347_("orbitDur", 300);
		// In lurk the destination state 5 set above is gone after one tick.
		data.m_128347_("nav", 998);
		tickProcedure();
		assertNull(s.m_21573_().destination);
		// Lurk ends into creep, whose first tick turns it invisible and heads 17 short of the player.
		data.m_128347_("stT", 299);
		// The first tick ends lurk into creep as in the {2, .35, 3} row; creep's point is the
		// player's z of 0.5 plus 17.
		rolls(0.0, 0.0, 0.5);
		tickProcedure();
		tickProcedure();
		assertEquals("0.50 64.00 17.50 0.4", s.m_21573_().destination + " " + s.m_21573_().speed);
		assertEquals(new MobEffectInstance(MobEffects.f_19609_, 600, 1), s.effects.get(MobEffects.f_19609_));
		s.setPos(0.5, 64, 20.5);
		data.m_128347_("nav", 79);
		tickProcedure();
		assertNull(s.m_21573_().destination);
		data.m_128347_("st", 4);
		data.m_128347_("nav", 59);
		// In state 4 a roll of 0.0 puts the point 15 back from the player's 0.5, 0.5 on both x and
		// z.
		rolls(0.0);
		tickProcedure();
		assertEquals("-14.50 64.00 -14.50 0.6", s.m_21573_().destination + " " + s.m_21573_().speed);
	}

	@Test
	void dropsOntoTheSurfaceWhenFloatingOrStuckButNotInACave() {
		// At 70 it is 6 above the open surface and drops to 65, while at 67 (3 above) and at 50
		// (below the surface) it stays. A stone at 81 over its column moves it to 83, the same
		// margin over that stone's top as 65 is over the ground.
		s.setPos(0.5, 70, 40.5);
		tickProcedure();
		assertEquals(65, s.m_20186_());
		s.setPos(0.5, 50, 40.5);
		tickProcedure();
		assertEquals(50, s.m_20186_());
		s.setPos(0.5, 67, 40.5);
		tickProcedure();
		assertEquals(67, s.m_20186_());
		s.setPos(0.5, 64, 40.5);
		f.level.m_7731_(new BlockPos(0, 81, 40), Blocks.STONE.m_49966_(), 3);
		tickProcedure();
		assertEquals(83, s.m_20186_());
	}

	@Test
	void aMinionGroupSpawnsOnceAroundThePlayerAndTheRolledCallPlaysOnce() {
		// c at 4 brings a wave of five creepers, as the spawn events show, and T at 1499 puts the
		// call on the first tick.
		s.setPos(0.5, 64, 20.5);
		data.m_128347_("c", 4);
		data.m_128347_("T", 1499);
		rolls(0.5);
		// At z -40 the player is 60.5 from the Siren Head and nothing spawns; at the origin, 20.5
		// away, the wave comes within four ticks, three blocks above the player's block.
		f.player.setPos(0, 64, -40);
		tickProcedure();
		assertEquals(List.of(), f.all(EntityType.f_20558_));
		f.player.setPos(0, 64, 0);
		for (int i = 0; i < 4; i++)
			tickProcedure();
		assertEquals(5, f.all(EntityType.f_20558_).size());
		assertTrue(f.events("spawned minecraft:creeper").stream().allMatch(e -> e.endsWith(" at 0.5 67.0 0.5")));
		assertEquals(List.of("sound siren_head_the_sirens_attacker:a12 at 0 64 20 volume 15.0"), f.events("sound"));
		// T goes from 1499 to 1500 on the first tick, starts over with the call and counts to 4
		// over the next four.
		assertEquals(List.of(0.0, 0.0, 4.0), List.of(data.m_128459_("c"), data.m_128459_("g"), data.m_128459_("T")));
	}

	@Test
	void goesAfter9000TicksWithoutATarget() {
		// The first tick takes "d" to 8999 and the second to 9000, the tick that removes it.
		data.m_128347_("d", 8998);
		tickProcedure();
		assertFalse(s.isRemoved());
		tickProcedure();
		assertTrue(s.isRemoved());
	}

	@Test
	void stompHurtsAndFlingsAllWithin30ButTheCallerLiftsThreeRingsAndSendsSoundAndParticles() {
		SirenHeadEntity caller = f.siren(0, 10);
		// From the caller at 0.5, 10.5: near is 25 off, above is 16 straight up, far is 40 off,
		// f.player 64.5 and away 79.5.
		Monster near = f.spawn(EntityType.f_20501_, 25.5, 64, 10.5), above = f.spawn(EntityType.f_20501_, 0.5, 80, 10.5), far = f.spawn(EntityType.f_20501_, 40.5, 64, 10.5);
		ServerPlayer away = new ServerPlayer(f.level);
		away.setPos(0, 64, 90);
		f.level.m_7967_(away);
		f.player.setPos(0, 64, 75);
		StompProcedure.execute(f.level, 0.5, 64, 10.5, caller);
		assertEquals(List.of(20f, 13f, 20f, 15f), List.of(f.player.m_21223_(), near.m_21223_(), far.m_21223_(), caller.m_21223_()));
		assertEquals("2.00 1.50 0.00", near.m_20184_().toString());
		assertEquals("0.00 0.80 0.50", above.m_20184_().toString());
		assertEquals(List.of("sound siren_head_the_sirens_attacker:s at 0 64 10 volume 5.0"), f.events("sound"));
		int done = 0;
		// Rings are square bands around the caller's column 0, 10; each pass reads only removal
		// events logged since the last one, so a ring that showed up early would fail its range
		// check.
		for (int[] ring : new int[][] {{0, 10}, {11, 20}, {21, 30}}) {
			List<String> lifted = f.events("block removed");
			lifted = lifted.subList(done, lifted.size());
			done += lifted.size();
			int max = 0;
			for (String e : lifted) {
				int[] p = pos(e);
				// A block at 7, 64, -2 gives max(7, 12) = 12, inside the 11 to 20 ring.
				int d = Math.max(Math.abs(p[0]), Math.abs(p[2] - 10));
				assertTrue(d >= ring[0] && d <= ring[1], e);
				max = Math.max(max, d);
			}
			// About 7 % of columns lift: hundreds of columns lie within 3 of each ring's edge.
			assertTrue(max > ring[1] - 4, "ring " + ring[1]);
			f.tick(5);
		}
		assertEquals(done, f.all(EntityType.FALLING_BLOCK).size());
		String to = " to player #" + f.player.m_19879_();
		assertEquals(List.of("particle siren_head_the_sirens_attacker:range" + to + " at 0.5 64.3 10.5", "particle siren_head_the_sirens_attacker:dust" + to + " at 0.5 64.0 10.5",
				"particle siren_head_the_sirens_attacker:range" + to + " at 0.5 64.3 10.5", "particle siren_head_the_sirens_attacker:range" + to + " at 0.5 64.3 10.5"), f.events("particle"));
	}

	@Test
	void pickHoldsTheTarget20Above12InFrontFacingEachOtherFor60TicksThenDropsIt() {
		Monster mob = f.spawn(EntityType.f_20501_, 0.5, 64, 10.5), other = f.spawn(EntityType.f_20501_, 3.5, 64, 10.5);
		// With the mob's yaw at 90, in front means -x: 0.5 - 12 gives the -11.5 asserted below,
		// and 64 + 20 gives 84.
		mob.f_20883_ = 90;
		mob.m_6710_(f.player);
		PickProcedure.execute(f.level, 0.5, 64, 10.5, mob);
		for (int i = 0; i < 60; i++) {
			f.tick(1);
			assertEquals("-11.50 84.00 10.50", new Vec3(f.player.m_20185_(), f.player.m_20186_(), f.player.m_20189_()).toString());
			assertTrue(f.player.noGravity);
		}
		// Each ends up facing the other, and other, three blocks off, is never moved.
		assertEquals(-90, f.player.m_146908_(), 1e-3);
		assertEquals(90, mob.m_146908_(), 1e-3);
		assertEquals(3.5, other.m_20185_());
		f.tick(1);
		assertFalse(f.player.noGravity);
		f.tick(1);
		assertTrue(f.player.m_20186_() < 84);
	}

	@Test
	void pickLetsGoAtOnceWhenTheMobOrItsTargetDies() {
		Monster mob = f.spawn(EntityType.f_20501_, 0.5, 64, 10.5), other = f.spawn(EntityType.f_20501_, 40.5, 64, 10.5), held = f.spawn(EntityType.f_20501_, 30.5, 64, 10.5);
		mob.m_6710_(f.player);
		other.m_6710_(held);
		PickProcedure.execute(f.level, 0.5, 64, 10.5, mob);
		PickProcedure.execute(f.level, 40.5, 64, 10.5, other);
		f.tick(2);
		assertEquals(-180, held.m_146908_(), 1e-3);
		mob.m_146870_();
		held.m_146870_();
		f.tick(1);
		assertFalse(f.player.noGravity || held.noGravity);
	}

	@Test
	void nSendsTheFogCommandFirstAndAt200CallsSummonsAndBuffsTheMonstersWithin50() {
		// far stands 57 blocks from the caller, outside 50, while the Siren Head is 44.5 away,
		// inside.
		Monster caller = f.spawn(EntityType.f_20501_, 0.5, 64, 10.5), far = f.spawn(EntityType.f_20501_, 57.5, 64, 10.5);
		SirenHeadEntity siren = f.siren(45, 10);
		callN(caller, 1);
		assertEquals(List.of("command effect give @e siren_head_the_sirens_attacker:fog 11 1"), f.events("command"));
		callN(caller, 198);
		assertEquals(2, f.all(EntityType.f_20501_).size());
		callN(caller, 1);
		// Entity ids rise with each spawn, so those above the Siren Head's id are what the 200th
		// call summoned.
		List<Entity> summoned = f.level.entities.stream().filter(e -> e.m_19879_() > siren.m_19879_()).toList();
		assertEquals(List.of(3L, 3L), List.of(summoned.stream().filter(e -> e.getType() == EntityType.f_20501_).count(), summoned.stream().filter(e -> e.getType() == EntityType.f_20524_).count()));
		for (Entity e : summoned)
			assertTrue(Math.abs(e.m_20185_() - 0.5) <= 5 && Math.abs(e.m_20189_() - 10.5) <= 5 && e.m_20186_() == 64);
		// Index 0 and 5 are the first and last of the six summoned.
		for (Entity e : List.of(caller, siren, summoned.get(0), summoned.get(5)))
			assertEquals(List.of(new MobEffectInstance(MobEffects.f_19596_, 150, 3), new MobEffectInstance(MobEffects.f_19606_, 150, 3), new MobEffectInstance(MobEffects.f_19600_, 150, 3)),
					List.copyOf(((LivingEntity) e).effects.values()));
		assertTrue(far.effects.isEmpty() && f.player.effects.isEmpty());
		// The 201st call logs a second command, so the count starts over after the 200th.
		callN(caller, 1);
		assertEquals(2, f.events("command").size());
	}

	@Test
	void withSH7ThirtyCallsBringTwentyBoltsNowTwentyAfter20TicksAndTwentyWiderAfter40() {
		Monster caller = f.spawn(EntityType.f_20501_, 0.5, 64, 10.5), calm = f.spawn(EntityType.f_20501_, 50.5, 64, 10.5);
		caller.getPersistentData().m_128347_("SH", 7);
		callN(calm, 30);
		callN(caller, 29);
		assertEquals(List.of(), f.all(EntityType.f_20465_));
		// The call's own server tick is the first of the 20 before the second wave.
		int[] waits = {18, 19, 19};
		// reach is the half-width of the square each wave must land in around the caller, and the
		// third wave must put at least one bolt past 30.
		int[] reach = {30, 30, 50};
		callN(caller, 1);
		for (int w = 0; w < 3; w++) {
			List<Entity> bolts = f.all(EntityType.f_20465_);
			assertEquals(20 * (w + 1), bolts.size());
			List<Entity> wave = bolts.subList(20 * w, 20 * (w + 1));
			for (Entity b : wave)
				assertTrue(Math.abs(b.m_20185_() - 0.5) <= reach[w] && Math.abs(b.m_20189_() - 10.5) <= reach[w] && b.m_20186_() == 64);
			if (w == 2)
				assertTrue(wave.stream().anyMatch(b -> Math.abs(b.m_20185_() - 0.5) > 30 || Math.abs(b.m_20189_() - 10.5) > 30));
			// The call's tick plus 18 is 19, so the next single tick is the 20th, when the
			// following wave lands; 19 + 1 gives 20 again for the third.
			f.tick(waits[w]);
			assertEquals(20 * (w + 1), f.all(EntityType.f_20465_).size());
			f.tick(1);
		}
		// These 30 calls end on the 60th, whose first wave of 20 lands before its later waves can,
		// taking the count to 80.
		callN(caller, 30);
		assertEquals(80, f.all(EntityType.f_20465_).size());
	}

	@Test
	void usingTheSirensItemTakesOneAndGivesTheReward() {
		Item sirens = SirenHeadTheSirensAttackerModItems.SIRENS.get();
		Inventory inv = f.player.m_150109_();
		inv.items.set(0, new ItemStack(sirens, 2));
		sirens.m_7203_(f.level, f.player, InteractionHand.MAIN_HAND);
		// Of the two sirens one is used up, and the reward comes to 1, 5, 10 and 192 of the four
		// kinds.
		assertEquals(List.of(1, 1, 5, 10, 192), List.of(inv.count(sirens), inv.count(Blocks.f_50721_.asItem()), inv.count(Blocks.f_50090_.asItem()), inv.count(Items.f_42437_), inv.count(Items.f_42612_)));
		assertEquals(3, inv.items.stream().filter(st -> st.m_41720_() == Items.f_42612_ && st.getCount() == 64).count());
	}
}
