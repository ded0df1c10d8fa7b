/*
 * Tests SirenHeadEntity as a live entity placed by f.siren and ticked by the server. Its saved
 * fields are set through Fixture.load and read through saved. The checks follow the state machine
 * and its navigation, catch-up, minion waves, the global call, removal rules, refused damage, leaf
 * breaking, water climbing, the save round trip and the two GeckoLib controllers. State 0 idles
 * before orbiting, and states 1 to 5 each end into a next state picked by a roll.
 */
package net.mcreator.sirenheadthesirensattacker;

import static net.mcreator.sirenheadthesirensattacker.Fixture.load;
import static net.mcreator.sirenheadthesirensattacker.Fixture.rolls;
import static net.mcreator.sirenheadthesirensattacker.Fixture.saved;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadEntity;
import net.mcreator.sirenheadthesirensattacker.procedures.PursuitOrCrawlerSpawnProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;

class SirenHeadTest {
	final Fixture f = new Fixture();

	@AfterEach
	void unregister() {
		Fixture.unregisterTypes();
	}

	/**
	 * Writes the three state fields under the same names saved(s) reads back, so a test can start
	 * the entity mid-state with any timer.
	 */
	static void state(SirenHeadEntity s, int state, int timer, int duration) {
		load(s, t -> {
			t.m_128405_("CurrentState", state);
			t.m_128405_("StateTimer", timer);
			t.m_128405_("CurrentDuration", duration);
		});
	}

	@Test
	void idlesFor300TicksThenOrbitsSidewaysOfThePlayer() {
		SirenHeadEntity s = f.siren(0, 40);
		rolls(0.0);
		f.tick(299);
		assertEquals(List.of(), f.events("navigator"));
		f.tick(1);
		PathNavigation nav = s.m_21573_();
		assertEquals(1, f.events("navigator").size());
		assertEquals(0.7, nav.speed);
		// The Siren Head is at 0.5, 64, 40.5 and the player at the origin, so a zero dot product
		// with (-0.5, -40.5) means the 20-block step runs sideways to the line between them.
		double dx = nav.destination.x - s.m_20185_(), dz = nav.destination.z - s.m_20189_();
		assertEquals(20, Math.hypot(dx, dz), 1e-9);
		assertEquals(0, dx * -s.m_20185_() + dz * -s.m_20189_(), 1e-9);
		assertEquals(64, nav.destination.y);
	}

	@Test
	void eachStateEndsIntoTheNextStateItsRollPicks() {
		// Same table as the procedure test with rolls in percent; a fresh Siren Head per row keeps
		// rows apart.
		int[][] exits = {{0, 0, 1}, {1, 40, 2}, {1, 60, 1}, {2, 35, 3}, {2, 45, 4}, {2, 65, 4}, {2, 75, 1}, {3, 55, 2}, {3, 65, 5}, {4, 0, 5}, {5, 0, 1}};
		for (int[] e : exits) {
			SirenHeadEntity s = f.siren(0, 40);
			state(s, e[0], 299, e[0] == 0 ? 0 : 300);
			rolls(e[1] / 100.0);
			f.tick(1);
			assertEquals(e[2], saved(s).m_128451_("CurrentState"), "state " + e[0] + " roll " + e[1]);
			assertEquals(0, saved(s).m_128451_("StateTimer"));
			s.m_146870_();
		}
	}

	@Test
	void eachStateHeadsForItsOwnPointAtItsOwnSpeed() {
		SirenHeadEntity s = f.siren(0, 40);
		PathNavigation nav = s.m_21573_();
		f.player.setPos(0.5, 64, 0.5);
		rolls(0.5);
		// From 40.5, creep aims at 22.5, the player's z of 0.5 plus 22, while at roll 0.5 states 4
		// and 5 aim straight at the player.
		Object[][] states = {{3, new Vec3(0.5, 64, 22.5), 0.6}, {2, null, 0.0}, {4, new Vec3(0.5, 64, 0.5), 0.8}, {5, new Vec3(0.5, 64, 0.5), 1.0}};
		for (Object[] st : states) {
			state(s, (int) st[0], 0, 1000);
			load(s, t -> t.m_128405_("NavCooldown", 998));
			f.tick(1);
			Vec3 want = (Vec3) st[1];
			assertEquals(want == null ? null : want.toString(), nav.destination == null ? null : nav.destination.toString(), "state " + st[0]);
			if (want != null)
				assertEquals(st[2], nav.speed);
		}
		// Twenty blocks from the player, creep sets no point.
		s.setPos(0.5, 64, 20.5);
		state(s, 3, 5, 1000);
		load(s, t -> t.m_128405_("NavCooldown", 998));
		f.tick(1);
		assertNull(nav.destination);
	}

	@Test
	void catchesUpAt1_5BeyondEightyFiveBlocksUntilBackWithinThirtyFive() {
		SirenHeadEntity s = f.siren(0, 90);
		PathNavigation nav = s.m_21573_();
		// At 90 away it starts catching up and at 50 away it still is, though past 35; clearing
		// destination each pass makes each check see only that tick's move.
		for (double z : new double[] {90.5, 50.5, 30.5}) {
			nav.destination = null;
			s.setPos(0.5, 64, z);
			load(s, t -> t.m_128405_("NavCooldown", 19));
			f.tick(1);
			if (z > 35) {
				assertEquals("0.00 64.00 0.00", nav.destination.toString());
				assertEquals(1.5, nav.speed);
			} else
				assertNull(nav.destination);
		}
		state(s, 2, 0, 1000);
		load(s, t -> t.m_128405_("NavCooldown", 19));
		s.setPos(0.5, 64, 90.5);
		f.tick(1);
		assertNotNull(nav.destination);
		s.setPos(0.5, 64, 30.5);
		f.tick(1);
		assertNull(nav.destination); // catch-up over: Lurk stops at once
	}

	@Test
	void creepTurnsInvisibleOnItsFirstTickOnly() {
		SirenHeadEntity s = f.siren(0, 40);
		state(s, 3, 0, 400);
		// Two ticks pass but the effect event is logged once.
		f.tick(2);
		assertEquals(new MobEffectInstance(MobEffects.f_19609_, 600, 1), s.effects.get(MobEffects.f_19609_));
		assertEquals(1, f.events("effect minecraft:invisibility").size());
	}

	@Test
	void anAmbushSpawnsOneWaveOfFiveOfEachRolledTypeAboveTheNearestPlayer() {
		SirenHeadEntity s = f.siren(0, 20);
		state(s, 5, 0, 0);
		// Roll 0.7 is expected to yield f_20479_ and f_20524_, and MinionType back at 0 afterwards
		// shows no second wave is pending.
		rolls(0.7);
		f.tick(5);
		for (EntityType<?> type : List.of(EntityType.f_20479_, EntityType.f_20524_)) {
			List<Entity> wave = f.all(type);
			assertEquals(5, wave.size());
			assertTrue(f.events("spawned " + type + " ").stream().allMatch(e -> e.endsWith(" at 6.5 67.0 6.5")));
		}
		assertEquals(0, saved(s).m_128451_("MinionType"));
	}

	@Test
	void aWaveWaitsUntilAPlayerIsWithinThe64Box() {
		SirenHeadEntity s = f.siren(0, 40);
		// The Siren Head is at z 40.5, so a player at z -5 is 45.5 off and outside, while one at z
		// 10 is 30.5 off and inside.
		f.player.setPos(0, 64, -5);
		load(s, t -> t.m_128405_("MinionType", 6));
		f.tick(3);
		assertEquals(List.of(), f.all(EntityType.f_20554_));
		f.player.setPos(0, 64, 10);
		f.tick(3);
		assertEquals(5, f.all(EntityType.f_20554_).size());
	}

	@Test
	void every1500TicksARolledSirenCallPlaysOnceAtVolume15() {
		SirenHeadEntity s = f.siren(0, 40);
		load(s, t -> t.m_128405_("GlobalSoundTimer", 1499));
		rolls(0.5);
		f.tick(5);
		assertEquals(List.of("sound siren_head_the_sirens_attacker:a12 at 0 64 40 volume 15.0"), f.events("sound"));
		assertEquals(4, saved(s).m_128451_("GlobalSoundTimer"));
	}

	@Test
	void isRemovedAfter9000TicksWithoutATargetAndLiftedTenAboveTheSurfaceWhenStuck() {
		SirenHeadEntity s = f.siren(0, 40);
		f.level.m_7731_(new BlockPos(0, 81, 40), Blocks.STONE.m_49966_(), 3);
		f.tick(1);
		assertEquals(92, s.m_20186_(), 0.1);
		// The stone at y 81 puts the top of its column at 82, and 82 + 10 gives the 92 above.
		load(s, t -> t.m_128405_("NoTargetTicks", 8998));
		f.tick(1);
		assertFalse(s.isRemoved());
		f.tick(1);
		assertEquals(Entity.RemovalReason.DISCARDED, s.removalReason());
	}

	@Test
	void aTargetHeldForFiveTicksRunsPursuitOrCrawlerSpawnProcedureAndTheSirenHeadGoesFiveTicksLater() {
		EntityType<?> pursuit = Fixture.registerType("siren_head_pursuit");
		Fixture.registerType("siren_head_crawler");
		rolls(0.0);
		SirenHeadEntity s = f.siren(3, 10);
		s.m_6710_(f.player);
		f.tick(4);
		assertEquals(List.of(), f.all(pursuit));
		f.tick(1);
		assertEquals(1, f.all(pursuit).size());
		// The pursuit type spawns where the Siren Head stands, and the later count of one shows it
		// is not spawned again before removal.
		assertEquals("3.50 64.00 10.50", new Vec3(f.all(pursuit).get(0).m_20185_(), f.all(pursuit).get(0).m_20186_(), f.all(pursuit).get(0).m_20189_()).toString());
		f.tick(3);
		assertFalse(s.isRemoved());
		f.tick(1);
		assertTrue(s.isRemoved());
		assertEquals(1, f.all(pursuit).size());
	}

	@Test
	void csProcedureSpawnsThePursuitOnTwoRollsInThreeAndTheCrawlerOnTheThirdCentredWithARandomYaw() {
		// With neither type registered, nothing is added and the level keeps its single entity.
		PursuitOrCrawlerSpawnProcedure.execute(f.level, 3.7, 64.2, -2.3);
		assertEquals(1, f.level.entities.size());
		EntityType<?> pursuit = Fixture.registerType("siren_head_pursuit"), crawler = Fixture.registerType("siren_head_crawler");
		double[][] cases = {{0.6, 0}, {0.9, 1}};
		for (double[] c : cases) {
			rolls(c[0]);
			PursuitOrCrawlerSpawnProcedure.execute(f.level, 3.7, 64.2, -2.3);
			Entity e = f.all(c[1] == 0 ? pursuit : crawler).get(0);
			// 3.7, 64.2, -2.3 snaps to block centre 3.5, 64, -2.5, and yaw is roll × 360, so 0.6
			// gives 216.
			assertEquals("3.50 64.00 -2.50", new Vec3(e.m_20185_(), e.m_20186_(), e.m_20189_()).toString());
			assertEquals(c[0] * 360, e.m_146908_(), 1e-3);
		}
		assertEquals(3, f.level.entities.size());
	}

	@Test
	void refusesFireFallCactusDrowningLightningExplosionAnvilWitherAndPotionHitsButTakesOtherDamage() {
		SirenHeadEntity s = f.siren(0, 40);
		// Each of these nine types, with no source entity, is refused, while f_268566_ is refused
		// only when a potion or area effect cloud is its source; health stays 15.
		for (var key : List.of(DamageTypes.f_268631_, DamageTypes.f_268671_, DamageTypes.f_268585_, DamageTypes.f_268722_, DamageTypes.f_268450_, DamageTypes.f_268565_,
				DamageTypes.f_268526_, DamageTypes.f_268493_, DamageTypes.f_268641_))
			assertFalse(s.m_6469_(f.damage(key, null), 4), key.toString());
		assertFalse(s.m_6469_(f.damage(DamageTypes.f_268566_, EntityType.POTION.m_20615_(f.level)), 4));
		assertFalse(s.m_6469_(f.damage(DamageTypes.f_268566_, EntityType.AREA_EFFECT_CLOUD.m_20615_(f.level)), 4));
		assertEquals(15, s.m_21223_());
		// The same type from the player lands: 15 - 4 = 11.
		assertTrue(s.m_6469_(f.damage(DamageTypes.f_268566_, f.player), 4));
		assertEquals(11, s.m_21223_());
	}

	@Test
	void breaksTheLeavesInItsBoxAndClimbsOutOfWater() {
		SirenHeadEntity s = f.siren(20, 20);
		f.fill(Blocks.OAK_LEAVES, 21, 70, 70, 20);
		f.fill(Blocks.OAK_LEAVES, 22, 70, 70, 20);
		f.fill(Blocks.OAK_LEAVES, 20, 63, 63, 20);
		f.tick(1);
		// Centred at 20.5 with width 1.5 the box spans 19.75 to 21.25, so the leaves at x 21 go
		// and those at x 22 stay; the block at y 63 under its feet also goes.
		assertEquals(List.of("block removed oak_leaves at 20 63 20", "block removed oak_leaves at 21 70 20"), f.events("block removed"));
		s.setPos(30.5, 64, 30.5);
		f.fill(Blocks.WATER, 30, 64, 64, 30);
		s.m_20334_(0.3, 0, 0);
		f.tick(1);
		// In water it moves the full 0.3 to 30.8, then keeps 0.3 × 0.9 = 0.27.
		assertEquals(30.8, s.m_20185_(), 1e-9);
		assertEquals("0.27 0.00 0.00", s.m_20184_().toString());
		f.fill(Blocks.STONE, 32, 64, 64, 30);
		s.setPos(30.5, 64, 30.5);
		s.m_20334_(0.8, 0, 0);
		// Its box would reach 30.5 + 0.8 + 0.75 = 32.05, into the stone at x 32, so x stays 30.5,
		// and it gets 0.8 × 0.9 = 0.72 with an upward 0.5.
		f.tick(1);
		assertEquals(30.5, s.m_20185_());
		assertEquals("0.72 0.50 0.00", s.m_20184_().toString());
	}

	@Test
	void savesAndLoadsItsTextureAndEveryStateField() {
		SirenHeadEntity s = f.siren(0, 40);
		s.setTexture("shtsae_dark");
		CompoundTag tag = load(s, t -> {
			int i = 1;
			// Distinct values 1 to 9 make a swapped or dropped key show up in the tag comparison.
			for (String k : List.of("NoTargetTicks", "TargetTicks", "CurrentState", "StateTimer", "NavCooldown", "CurrentDuration", "MinionType", "GlobalSoundTimer", "SoundIndex"))
				t.m_128405_(k, i++);
			t.m_128347_("OrbitDirection", -1);
			t.m_128347_("OrbitAngle", 2.5);
			t.m_128379_("IsCatchingUp", true);
		});
		SirenHeadEntity copy = (SirenHeadEntity) s.getType().m_20615_(f.level);
		copy.load(tag);
		assertEquals(tag, saved(copy));
		assertEquals("shtsae_dark", copy.getTexture());
	}

	@Test
	void isRemovedOnItsFirstDeathTick() {
		SirenHeadEntity s = f.siren(0, 40);
		s.m_21153_(0);
		f.tick(1);
		assertEquals(Entity.RemovalReason.KILLED, s.removalReason());
		assertEquals(1, s.f_20919_);
	}

	@Test
	void standsIdleOrWalksAndPlaysAProcedureAnimationOnceThenHandsBack() {
		SirenHeadEntity s = f.siren(0, 40);
		AnimatableManager manager = s.getAnimatableInstanceCache().getManagerForId(s.m_19879_());
		Map<String, AnimationController<?>> c = manager.getAnimationControllers();
		manager.step();
		assertEquals("animation.sha15e.idlee", c.get("movement").getCurrentRawAnimation().getAnimationStages().get(0).animationName());
		s.m_20334_(0.2, 0, 0);
		manager.step();
		assertEquals("animation.sha15.walk", c.get("movement").getCurrentRawAnimation().getAnimationStages().get(0).animationName());
		s.animationprocedure = "animation.sha15.roar";
		// While the procedure animation plays, the movement controller stays stopped and
		// animationprocedure keeps the name.
		for (int i = 0; i < 4 + AnimationController.animationTicks; i++) {
			manager.step();
			assertEquals(AnimationController.State.STOPPED, c.get("movement").getAnimationState());
			assertEquals("animation.sha15.roar", s.animationprocedure);
		}
		assertEquals(AnimationController.State.STOPPED, c.get("procedure").getAnimationState());
		// The next step sets it back to "empty", and one step after that walking or idling runs
		// again.
		manager.step();
		assertEquals("empty", s.animationprocedure);
		manager.step();
		assertEquals(AnimationController.State.RUNNING, c.get("movement").getAnimationState());
	}

	@Test
	void aNewProcedureAnimationRestartsFromTheStart() {
		SirenHeadEntity s = f.siren(0, 40);
		AnimatableManager manager = s.getAnimatableInstanceCache().getManagerForId(s.m_19879_());
		AnimationController<?> procedure = manager.getAnimationControllers().get("procedure");
		s.animationprocedure = "a";
		for (int i = 0; i < 10; i++)
			manager.step();
		assertEquals(AnimationController.State.RUNNING, procedure.getAnimationState());
		// A different name mid-play sends the controller into a transition to the new animation
		// instead of finishing the old one.
		s.animationprocedure = "b";
		manager.step();
		assertEquals(AnimationController.State.TRANSITIONING, procedure.getAnimationState());
		assertEquals("b", procedure.getCurrentRawAnimation().getAnimationStages().get(0).animationName());
	}
}
