/*
 * Drives SirenHeadEntity, its crawler and pursuit bodies and PursuitOrCrawlerSpawnProcedure in a
 * ModFixture world, where the chase and ambush paths head for the player at x 0, z 0. Each test
 * spawns heads or loads them from a map of saved keys. It gives them, or the world, a Rolls
 * sequence so every random choice is fixed, then ticks the world. Results are read back through
 * ModFixture.saved, the PathNavigate destination and speed, the world's entity list and the sounds
 * it played. The last test checks that loading a map and saving it again loses nothing.
 */
package net.mcreator.sirenheadthesirensattacker;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;

import net.mcreator.sirenheadthesirensattacker.ModFixture.Rolls;
import net.mcreator.sirenheadthesirensattacker.entity.*;
import net.mcreator.sirenheadthesirensattacker.procedures.PursuitOrCrawlerSpawnProcedure;
import net.minecraft.entity.*;
import net.minecraft.entity.monster.*;
import net.minecraft.init.*;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

// Jobs 5-9: the Siren Head stalks, vanishes, dies into its pursuit form; PursuitOrCrawlerSpawnProcedure; the three bodies.
class SirenHeadTest {
    /**
     * SH is the full registry id, mod namespace plus path, in the form ModFixture.spawn and load
     * take.
     */
    static final String MOD = "siren_head_the_sirens_attacker:", SH = MOD + "siren_head";
    /**
     * JUnit makes a new instance for each test method by default, so every test gets its own
     * fixture world.
     */
    ModFixture f;

    SirenHeadTest() throws Exception {
        f = new ModFixture(5);
        f.world.time = 0;
    }

    // A Siren Head loaded in the given state (duration long enough to stay, move due at once) with its own rolls.
    SirenHeadEntity inState(int state, double x, int... rolls) {
        SirenHeadEntity s = f.load(SH, Map.of("CurrentState", state, "CurrentDuration", 1000, "NavCooldown", 999, "OrbitDirection", -1.0), x, 64, 0);
        s.field_70146_Z = new Rolls(rolls);
        s.func_70661_as().func_75492_a(1, 1, 1, 0); // an earlier path, so a stop is seen
        return s;
    }

    /**
     * Compares the navigation target and speed in one array with a 1e-9 tolerance; y is fixed at
     * 64 because every head here stands on that level.
     */
    static void assertHeading(EntityLiving e, double x, double z, double speed) {
        PathNavigate n = e.func_70661_as();
        assertArrayEquals(new double[] {x, 64, z, speed}, new double[] {n.destination.x, n.destination.y, n.destination.z, n.speed}, 1e-9);
    }

    @Test
    void idle300TicksThenOrbit() throws Exception {
        // The second head sits 300 blocks out, beyond the 100-block player search, so it must stay
        // idle while the first one switches.
        SirenHeadEntity s = f.spawn(SH, 40, 64, 0), alone = f.spawn(SH, 300, 64, 0);
        s.field_70146_Z = new Rolls(5);
        // After 299 ticks the first head is still in state 0 with no path; the 300th tick moves it
        // into state 1.
        f.tick(299);
        assertEquals(0, ModFixture.saved(s).get("CurrentState"));
        assertNull(s.func_70661_as().destination);
        f.tick(1);
        assertEquals(1, ModFixture.saved(s).get("CurrentState"));
        assertHeading(s, 40, -25, 0.7); // a quarter turn from the player (due west) at 20 + 5 blocks
        assertEquals(0, ModFixture.saved(alone).get("CurrentState")); // no player inside 100 blocks
    }

    @Test
    void eachStateNavigates() throws Exception {
        // One head per state, each with its own rolls; creepNear at x 28 tests the stopping
        // distance of state 3.
        SirenHeadEntity orbit = inState(1, 40, 3), lurk = inState(2, 40), creep = inState(3, 40, 20), creepNear = inState(3, 28),
                fast = inState(4, 40, 20, 5), ambush = inState(5, 40);
        f.tick(1);
        // With roll 3 the orbit point lies 20 + 3 blocks off, at z 23.
        assertHeading(orbit, 40, 23, 0.7);
        assertNull(lurk.func_70661_as().destination);
        assertHeading(creep, 22, 0, 0.6);
        // Creeping also applies the effect keyed by MobEffects.field_76441_p for 600 ticks.
        assertEquals(600, creep.effects.get(MobEffects.field_76441_p).duration);
        assertNull(creepNear.func_70661_as().destination); // within 28 it stops
        assertHeading(fast, 5, -10, 0.8);
        // Ambush uses no roll and heads straight for the player at speed 1.0.
        assertHeading(ambush, 0, 0, 1.0);
    }

    @Test
    void stateDurationsAndExitRollShares() throws Exception {
        // Each row is {state, exit roll, expected next state}: state 2 leaves for 3 on roll 3, for
        // 4 on rolls 4 and 6 and for 1 on rolls 7 and 9. CurrentDuration 1 makes every one of
        // these heads expire on the first tick.
        int[][] cases = {{2, 3, 3}, {2, 4, 4}, {2, 6, 4}, {2, 7, 1}, {2, 9, 1}, {3, 2, 2}, {3, 4, 5}, {1, 0, 2}, {1, 1, 1}, {4, 0, 5}, {5, 0, 1}};
        SirenHeadEntity[] s = new SirenHeadEntity[cases.length], fresh = new SirenHeadEntity[5];
        for (int i = 0; i < cases.length; i++) {
            s[i] = f.load(SH, Map.of("CurrentState", cases[i][0], "CurrentDuration", 1), 40, 64, 0);
            s[i].field_70146_Z = new Rolls(cases[i][1]);
        }
        for (int i = 0; i < 5; i++) { // states 1-5 entered just now roll their duration: base + roll 7
            fresh[i] = f.load(SH, Map.of("CurrentState", i + 1), 40, 64, 0);
            fresh[i].field_70146_Z = new Rolls(7);
        }
        f.tick(1);
        for (int i = 0; i < cases.length; i++)
            assertEquals(cases[i][2], ModFixture.saved(s[i]).get("CurrentState"), "state " + cases[i][0] + " roll " + cases[i][1]);
        // Durations are base plus roll, so 407, 207, 307, 207, 207 put the base at 400 for state
        // 1, 300 for state 3 and 200 for states 2, 4 and 5.
        assertEquals(List.of(407, 207, 307, 207, 207), Arrays.stream(fresh).map(e -> ModFixture.saved(e).get("CurrentDuration")).toList());
    }

    @Test
    void catchUpBeyond85Until60() throws Exception {
        // Started 90 blocks out, past 85, the ambush head runs at 1.5 instead of its usual 1.0.
        SirenHeadEntity s = inState(5, 90);
        f.tick(1);
        assertHeading(s, 0, 0, 1.5);
        // At 70 it keeps 1.5 because catch-up, once begun, lasts until the head is within 60; at
        // 60 the usual 1.0 returns.
        for (double[] step : new double[][] {{70, 1.5}, {60, 1.0}}) { // re-paths every 20 ticks
            s.func_70634_a(step[0], 64, 0);
            // Each step sets the path back to 1, 1, 1 so the re-path after 20 ticks shows in the
            // destination.
            s.func_70661_as().func_75492_a(1, 1, 1, 0);
            f.tick(20);
            assertHeading(s, 0, 0, step[1]);
        }
        // State 2 normally stands still, but from 90 blocks out it also catches up at 1.5.
        SirenHeadEntity lurk = inState(2, 90);
        f.tick(1);
        assertHeading(lurk, 0, 0, 1.5);
        lurk.func_70634_a(60, 64, 0);
        f.tick(1);
        assertNull(lurk.func_70661_as().destination); // catch-up over: LURK stops at once
    }

    @Test
    void ambushSpawnsOneWave() throws Exception {
        SirenHeadEntity s = f.load(SH, Map.of("CurrentState", 5), 40, 64, 0);
        s.field_70146_Z = new Rolls(0, 4); // 200 ticks; type 5: spiders and skeletons
        f.tick(1);
        List<EntityMob> wave = f.all(EntityMob.class);
        // The head is itself an EntityMob, so it is dropped to leave only the wave.
        wave.remove(s);
        assertEquals(Map.of(EntitySpider.class, 5L, EntitySkeleton.class, 5L), wave.stream().collect(Collectors.groupingBy(Object::getClass, Collectors.counting())));
        // Every minion appears at y 67, three above the head's feet, within 15 blocks of the
        // player on x and z.
        for (EntityMob m : wave) assertTrue(m.field_70163_u == 67 && Math.abs(m.field_70165_t) <= 15 && Math.abs(m.field_70161_v) <= 15);
        for (EntityMob m : wave) assertSame(m instanceof EntitySkeleton ? Items.field_151031_f : null, m.heldItem); // set up as spawned: bows
        f.tick(150);
        // 150 ticks later the count is still 11, the head plus its ten minions, so state 5 spawned
        // only one wave.
        assertEquals(11, f.all(EntityMob.class).size());
    }

    @Test
    void soundsLeavesLiftAndClimb() throws Exception {
        f.world.setBlockState(new BlockPos(9, 70, 6), Blocks.field_150361_u); // in its box grown by 1.4
        // The first head's sound timer starts at 1498, so the second tick takes it to 1500; buried
        // starts at y 40 below the ground, and climber stands beside the wall built below.
        SirenHeadEntity s = f.load(SH, Map.of("GlobalSoundTimer", 1498), 7.5, 64, 7.5), buried = f.spawn(SH, 20.5, 40, 0.5),
                climber = f.spawn(SH, 30.5, 64, 0.5);
        s.field_70146_Z = new Rolls(21);
        for (int y = 64; y <= 70; y++) f.world.setBlockState(new BlockPos(32, y, 0), Blocks.STONE);
        // A move back and then forward into the stone column at x 32 leaves climber pressed
        // against the wall before the first tick.
        climber.func_70091_d(MoverType.SELF, -1, 0, 0);
        climber.func_70091_d(MoverType.SELF, 2, 0, 0);
        assertEquals(29.5, climber.field_70165_t); // the wall stopped it
        f.tick(1);
        // The first tick plays exactly one sound, sts at volume 2.0.
        assertEquals(List.of(MOD + "sts 2.0"), f.world.sounds.stream().map(x -> x.sound() + " " + x.volume()).toList());
        // The checked spots around the head at 7, 7 alternate between y 64 and 65 by x + z, and
        // all must now be air.
        for (int x = 6; x <= 8; x++)
            for (int z = 6; z <= 8; z++) assertSame(Blocks.field_150350_a, f.world.func_180495_p(new BlockPos(x, 64 + (x + z) % 2, z)));
        assertSame(Blocks.field_150350_a, f.world.func_180495_p(new BlockPos(9, 70, 6)));
        // The stone under its feet stays, so clearing does not reach below the head.
        assertSame(Blocks.STONE, f.world.func_180495_p(new BlockPos(7, 63, 7)));
        // buried is lifted from y 40 to 65.
        assertEquals(65, buried.field_70163_u);
        // Standing against the wall gives climber an upward motion of 0.4.
        assertEquals(0.4, climber.field_70181_x);
        f.tick(1); // its sound timer reaches 1500
        assertEquals(List.of(MOD + "sts 2.0", MOD + "a22 15.0"), f.world.sounds.stream().map(x -> x.sound() + " " + x.volume()).toList());
    }

    @Test
    void vanishesAfter10TicksNearAPlayer() throws Exception {
        // It is placed about 10 blocks from the player, so the countdown for a nearby player runs.
        SirenHeadEntity s = f.spawn(SH, 10.3, 64, 0.7);
        // World roll 2 makes the spawn procedure pick the crawler, the same mapping
        // csProcedureSpawnsTheRolledForm checks.
        f.world.field_73012_v = new Rolls(2);
        f.tick(9);
        assertTrue(f.all(SirenHeadCrawlerEntity.class).isEmpty());
        // The tenth tick spawns the crawler at the centre of the head's block, 10.5, 64, 0.5.
        f.tick(1);
        SirenHeadCrawlerEntity c = f.all(SirenHeadCrawlerEntity.class).get(0);
        assertEquals(List.of(10.5, 64.0, 0.5), List.of(c.field_70165_t, c.field_70163_u, c.field_70161_v));
        f.gone(s, 10);
        // Only the crawler is left as a mob; the player is not an EntityMob.
        assertEquals(1, f.all(EntityMob.class).size());
    }

    @Test
    void loadedTimers() throws Exception {
        // One head has no timer keys, one has a DiscardTimer already at 0, and one has
        // NoTargetTicks at 8998, just under 9000.
        SirenHeadEntity noKey = f.load(SH, Map.of(), 50, 64, 0), armed = f.load(SH, Map.of("DiscardTimer", 0), 50, 64, 10),
                forgotten = f.load(SH, Map.of("NoTargetTicks", 8998), 50, 64, 20);
        f.gone(armed, 1);
        assertTrue(f.world.entities.contains(noKey)); // a missing DiscardTimer loads as -1
        f.gone(forgotten, 1); // 9000 ticks without a player within 20
    }

    @Test
    void csProcedureSpawnsTheRolledForm() throws Exception {
        Class<?>[] forms = {SirenHeadPursuitEntity.class, SirenHeadPursuitEntity.class, SirenHeadCrawlerEntity.class};
        Set<Float> yaws = new HashSet<>();
        // The world random gives 0, 1 and 2 in turn, one for each call.
        f.world.field_73012_v = new Rolls(0, 1, 2);
        for (int roll = 0; roll < 3; roll++) {
            PursuitOrCrawlerSpawnProcedure.execute(f.world, 10.3, 64, -5.7);
            assertEquals(roll + 2, f.world.entities.size()); // the player and one new form each time
            // The player holds index 0, so each new form is at roll + 1.
            Entity e = f.world.entities.get(roll + 1);
            assertSame(forms[roll], e.getClass());
            // 10.3 and -5.7 are centred on their blocks, which gives 10.5 and -5.5.
            assertEquals(List.of(10.5, 64.0, -5.5), List.of(e.field_70165_t, e.field_70163_u, e.field_70161_v));
            assertTrue(e.field_70177_z >= 0 && e.field_70177_z < 360);
            yaws.add(e.field_70177_z);
        }
        // Three distinct yaws show that each spawn rolls its own.
        assertEquals(3, yaws.size());
    }

    @Test
    void deathLeavesThePursuit() throws Exception {
        SirenHeadEntity s = f.spawn(SH, 30, 64, 0);
        // Position 30, 64, 0 with yaw 45 and pitch 10 are the values the pursuit form must
        // inherit.
        s.func_70012_b(30, 64, 0, 45, 10);
        // The player is set on the head so the test can check it carries over to the pursuit form.
        s.func_70624_b(f.player);
        // The hit is accepted; on the next tick the head leaves the world and a pursuit form
        // stands in its place.
        assertTrue(s.func_70097_a(DamageSource.field_76377_j, 15));
        f.tick(1);
        assertFalse(f.world.entities.contains(s));
        SirenHeadPursuitEntity p = f.all(SirenHeadPursuitEntity.class).get(0);
        assertEquals(List.of(30.0, 64.0, 0.0, 45F, 10F), List.of(p.field_70165_t, p.field_70163_u, p.field_70161_v, p.field_70177_z, p.field_70125_A));
        assertSame(f.player, p.func_70638_az());
    }

    @Test
    void bodiesImmunitiesAndSaveData() throws Exception {
        // Nine sources that every body must refuse; the explosion one is built by name with its
        // explosion flag set.
        DamageSource[] immune = {DamageSource.field_76372_a, DamageSource.field_76370_b, DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e,
                DamageSource.field_180137_b, new DamageSource("explosion").setExplosion(), DamageSource.field_82729_p, DamageSource.field_82727_n};
        for (String id : List.of("siren_head", "siren_head_crawler", "siren_head_pursuit")) {
            EntityLivingBase e = f.spawn(MOD + id, 60, 64, 60);
            // Each body is freshly spawned, so its starting health serves as the maximum.
            float max = e.getHealth();
            for (DamageSource d : immune) assertFalse(e.func_70097_a(d, 5), id + " " + d);
            assertEquals(max, e.getHealth());
            // field_76377_j is the accepted source and takes exactly 3 health.
            assertTrue(e.func_70097_a(DamageSource.field_76377_j, 3));
            assertEquals(max - 3, e.getHealth());
            // Texture and Health are saved by all three bodies; TicksExisted is saved only by the
            // crawler and pursuit.
            Map<String, Object> data = new HashMap<>(Map.of("Texture", "shtsae_night", "Health", 9F));
            if (!id.equals("siren_head")) data.put("TicksExisted", 40);
            // The head's keys are split over two putAll calls because Map.of takes at most ten
            // pairs.
            if (id.equals("siren_head")) data.putAll(Map.of("AnimationSyn", "animation.sha15.walk", "NoTargetTicks", 7, "TargetTicks", 3, "CurrentState", 4, "StateTimer", 11,
                    "NavCooldown", 5, "CurrentDuration", 250, "OrbitDirection", -1.0, "OrbitAngle", 0.5));
            if (id.equals("siren_head")) data.putAll(Map.of("MinionType", 2, "GlobalSoundTimer", 99, "SoundIndex", 4, "IsCatchingUp", (byte) 1, "DiscardTimer", 6));
            // Loading and saving again must give back the same keys with the same value types,
            // such as a byte for IsCatchingUp and a double for OrbitDirection.
            assertEquals(data, ModFixture.saved(f.load(MOD + id, data, 60, 64, 60)), id);
        }
    }
}
