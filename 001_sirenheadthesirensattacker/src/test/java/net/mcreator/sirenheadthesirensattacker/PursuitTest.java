/*
 * Drives the crawler and pursuit on a ModFixture server world and checks their effects: commands
 * run, blocks cleared, effects, particles seen and positions. Rolls queues the world's nextInt
 * results, so the pursuit's summons and rolled actions are fixed. StompProcedure, RoarProcedure,
 * PickProcedure and PursuitSoundProcedure are also called directly. Each test gets a fresh fixture
 * from the constructor, and the action test builds one per roll.
 */
package net.mcreator.sirenheadthesirensattacker;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.mcreator.sirenheadthesirensattacker.ModFixture.Rolls;
import net.mcreator.sirenheadthesirensattacker.entity.*;
import net.mcreator.sirenheadthesirensattacker.particle.*;
import net.mcreator.sirenheadthesirensattacker.procedures.*;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.monster.*;
import net.minecraft.init.*;
import net.minecraft.potion.*;
import net.minecraft.server.MinecraftServer.Command;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

// Jobs 10-14 and 18: the crawler and the pursuit arrive, attack and leave; stomp, roar, pick, PursuitSoundProcedure; queueWork.
class PursuitTest {
    /**
     * PLAY is the playsound command prefix; tests append the sound's short name, such as p, d, fp,
     * s, r or j.
     */
    static final String MOD = "siren_head_the_sirens_attacker:", CRAWLER = MOD + "siren_head_crawler", PURSUIT = MOD + "siren_head_pursuit", PLAY = "playsound " + MOD;
    ModFixture f;

    PursuitTest() throws Exception {
        f = new ModFixture(9);
        f.world.time = 0;
    }

    String lastCommand() { return f.world.server.commands.get(f.world.server.commands.size() - 1).command(); }

    Block at(int x, int y, int z) { return f.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(); }

    /**
     * Counts particles of exactly this class, seen at any tick of the fixture, at the given x;
     * f.particles keeps expired ones, so they still count.
     */
    long particles(Class<?> type, double x) { return f.particles.stream().filter(p -> p.getClass() == type && p.field_187126_f == x).count(); }

    @Test
    void crawlerLifeAndBlockClearing() throws Exception {
        f.world.setBlockState(new BlockPos(6, 63, 6), Blocks.field_150357_h);
        f.world.setBlockState(new BlockPos(9, 70, 9), Blocks.LOG);
        SirenHeadCrawlerEntity c = f.spawn(CRAWLER, 7.5, 64, 7.5);
        f.tick(1);
        // On its first tick the crawler runs two commands as itself: its sound p at range 9999,
        // then thunder weather.
        assertEquals(List.of(new Command(c, PLAY + "p hostile @a ~ ~ ~ 9999 1.0 1.0"), new Command(c, "weather thunder")), f.world.server.commands);
        Block air = Blocks.field_150350_a, stone = Blocks.STONE; // cleared: stone, log, leaves; kept: bedrock, the floor and below, outside the box
        assertEquals(List.of(air, air, air, Blocks.field_150357_h, stone, stone, stone, stone), List.of(at(9, 70, 9), at(6, 64, 6), at(7, 65, 6), at(6, 63, 6), at(7, 63, 7), at(8, 63, 8), at(5, 62, 5), at(4, 63, 4)));
        Method reach = EntityAIAttackMelee.class.getDeclaredMethod("func_179512_a", EntityLivingBase.class);
        reach.setAccessible(true);
        // The melee task's reach for the player is read by reflection and must equal 1.5 × 1.5 +
        // 0.6 = 2.85.
        assertEquals(1.5 * 1.5 + 0.6, (double) reach.invoke(c.field_70714_bg.taskEntries.stream().filter(t -> t.action() instanceof EntityAIAttackMelee).findFirst().get().action(), f.player), 1e-6);
        // Counting the first tick, the crawler is still present after 1299 ticks and gone after
        // 1300, having set clear weather.
        f.gone(c, 1299);
        assertEquals("weather clear", lastCommand());
    }

    @Test
    void crawlerAndPursuitDeath() throws Exception {
        for (String id : List.of(CRAWLER, PURSUIT)) {
            EntityLiving c = f.spawn(id, 20.5, 64, 0.5);
            c.func_70097_a(DamageSource.field_76377_j, 800);
            // Motion set after death must be zeroed by the next tick, with the body held where it
            // died.
            c.field_70159_w = c.field_70181_x = c.field_70179_y = 1;
            f.tick(1);
            assertTrue(f.world.server.commands.contains(new Command(c, PLAY + "d hostile @a ~ ~ ~ 9999 1.0 1.0")));
            assertEquals(List.of(0.0, 0.0, 0.0, 20.5, 64.0, 0.5), List.of(c.field_70159_w, c.field_70181_x, c.field_70179_y, c.field_70165_t, c.field_70163_u, c.field_70161_v));
            assertTrue(c.field_70145_X);
            f.gone(c, 104); // on death tick 105
        }
    }

    @Test
    void pursuitLifeHuntAndSummons() throws Exception {
        // Queued nextInt results, used up by the pursuit's random choices during the hunt; each
        // must lie below the bound it is asked with.
        f.world.field_73012_v = new Rolls(0, 0, 10, 10, 1, 2);
        // Leaves above the pursuit are cleared on its first tick, while the stone at y 63 stays.
        f.world.setBlockState(new BlockPos(40, 70, 1), Blocks.field_150362_t);
        SirenHeadPursuitEntity p = f.spawn(PURSUIT, 40.5, 64, 0.5);
        f.tick(1);
        assertEquals(List.of(new Command(p, PLAY + "fp hostile @a ~ ~ ~ 9999 1.0 1.0"), new Command(p, "weather thunder")), f.world.server.commands);
        assertEquals(List.of(Blocks.field_150350_a, Blocks.STONE), List.of(at(40, 70, 1), at(40, 63, 0)));
        f.tick(99);
        assertNull(p.func_70661_as().destination);
        f.tick(1); // 100 ticks without a target
        // At the 100th tick without a target it heads for the player's position 0 64 0 at speed
        // 1.8.
        assertEquals("0.0 64.0 0.0 1.8", p.func_70661_as().destination + " " + p.func_70661_as().speed);
        p.func_70661_as().func_75492_a(1, 1, 1, 0);
        f.tick(101); // its count restarts: again 100 ticks on
        assertEquals("0.0 64.0 0.0 1.8", p.func_70661_as().destination + " " + p.func_70661_as().speed);
        // With a target set, a separate 200-tick count drives the summons.
        p.func_70624_b(f.player);
        f.tick(199);
        assertTrue(f.world.weatherEffects.isEmpty());
        f.tick(1); // 200 ticks with a target: lightning, then a creeper, then two vexes
        Entity bolt = f.world.weatherEffects.get(0);
        f.tick(200);
        Entity creeper = f.all(EntityCreeper.class).get(0);
        f.tick(200);
        // Each summon lands at the player's position; the vexes sit 2 blocks higher, at y 66.
        for (Entity e : List.of(bolt, creeper, f.all(EntityVex.class).get(0), f.all(EntityVex.class).get(1)))
            assertEquals(List.of(0.0, e instanceof EntityVex ? 66.0 : 64.0, 0.0), List.of(e.field_70165_t, e.field_70163_u, e.field_70161_v));
        assertEquals(1, f.world.weatherEffects.size());
        assertSame(Items.field_151040_l, f.all(EntityVex.class).get(0).heldItem); // set up as spawned: a sword
        f.gone(p, 498); // its tick 1300
        assertEquals("weather clear", lastCommand());
    }

    @Test
    void targetWithin14For5TicksStartsTheRolledAction() throws Exception {
        // per roll: animation, sound, ticks until "empty" again and until "shc" clears
        Object[][] actions = {{"animation.sha15.stomp", "s", 40, 70}, {"animation.shtsaeae.roar", "r", 100, 140}, {"animation.shtsaeae.pick", "j", 70, 120}};
        // A fresh fixture per roll, because each action leaves effects on the player and commands
        // in the log.
        for (int roll = 0; roll < 3; roll++) {
            f = new ModFixture(9);
            f.world.time = 0;
            // nextInt gives 1 first, then roll, which selects the row of actions.
            f.world.field_73012_v = new Rolls(1, roll);
            SirenHeadPursuitEntity p = f.spawn(PURSUIT, 8.5, 64, 8.5);
            p.func_70624_b(f.player);
            // From 8.5 64 8.5 the player is about 12 blocks away, within 14; three ticks start the
            // count.
            f.tick(3);
            p.func_70634_a(10.2, 64, 10.2); // in its 10-block box but beyond 14: the count drops to 0
            f.tick(1);
            p.func_70634_a(8.5, 64, 8.5);
            // Back in reach, four ticks are one short of the five needed.
            f.tick(4);
            assertEquals("empty", p.animationprocedure);
            f.tick(1);
            assertEquals(actions[roll][0], p.animationprocedure);
            f.tick(20);
            List<String> commands = f.world.server.commands.stream().map(Command::command).toList();
            assertEquals(PLAY + "p hostile @a ~ ~ ~ 9999 1.0 1.0", commands.get(0));
            // The action sound plays at range 30, unlike the 9999 of the arrival sound p.
            assertTrue(commands.contains(PLAY + actions[roll][1] + " hostile @a ~ ~ ~ 30 1.0"));
            assertEquals(9, p.effects.get(MobEffects.field_76421_d).amplifier); // slowed while "shc" holds
            f.tick(18); // stomp has hurt the target, roar withered it, pick holds it up
            assertEquals(List.of(roll == 0, roll == 1, roll == 2), List.of(f.player.getHealth() < 20, f.player.effects.containsKey(Potion.func_188412_a(20)), f.player.noGravity));
            int empty = (int) actions[roll][2], shc = (int) actions[roll][3];
            // Counting the tick that started the action as 1, this reaches tick empty - 1 (39 for
            // stomp); the next tick, its 40th, sets "empty".
            f.tick(empty - 40);
            assertEquals(actions[roll][0], p.animationprocedure);
            f.tick(1);
            assertEquals("empty", p.animationprocedure);
            // A pick moves the player, so it is put back within 14 for the restart check.
            f.player.func_70634_a(0, 64, 0); // back in reach after a pick
            // This ends at the action's tick shc + 4, or 74 for stomp: "shc" cleared at 70, and
            // the target has been in reach only four ticks since.
            f.tick(shc - empty + 4);
            assertEquals("empty", p.animationprocedure);
            f.tick(1); // "shc" cleared, then 5 ticks in reach
            assertNotEquals("empty", p.animationprocedure);
            p.func_70106_y();
            f.tick(150); // lets its queued work finish
        }
    }

    @Test
    void stompHurtsThrowsAndLiftsRings() throws Exception {
        // The pursuit stomps at 0.5 64 0.5. The crawler 20 blocks away and the zombie 6 blocks
        // above are in range; the zombie 40 blocks away is not.
        EntityLivingBase p = f.spawn(PURSUIT, 0.5, 64, 0.5), c = f.spawn(CRAWLER, 20.5, 64, 0.5), above = f.spawn("minecraft:zombie", 0.5, 70, 0.5),
                far = f.spawn("minecraft:zombie", 40.5, 64, 0.5);
        Block[] kept = {Blocks.field_150357_h, Blocks.WATER, Blocks.LAVA};
        // Bedrock, water and lava repeat over the x < 0 half at y 64; none of these may be thrown.
        for (int x = -10; x < 0; x++) for (int z = -10; z <= 10; z++) f.world.setBlockState(new BlockPos(x, 64, z), kept[(x + z + 30) % 3]);
        StompProcedure.execute(f.world, 0.5, 64, 0.5, p);
        // The caller keeps 800, the crawler loses 85, the player and the zombie above fall to 13,
        // and the far zombie stays at 20.
        assertEquals(List.of(800F, 715F, 13F, 13F, 20F), List.of(p.getHealth(), c.getHealth(), f.player.getHealth(), above.getHealth(), far.getHealth()));
        assertEquals(List.of(2.0, 1.5, 0.0, 0.0, 0.8, 0.5), List.of(c.field_70159_w, c.field_70181_x, c.field_70179_y, above.field_70159_w, above.field_70181_x, above.field_70179_y));
        assertEquals(-Math.sqrt(2), f.player.field_70159_w, 1e-9);
        assertTrue(c.field_70133_I && f.player.field_70133_I);
        // Stages run cumulatively. After 0, 4, 5 and 10 ticks the farthest thrown ring is at most
        // 10, 10, 20 and 30 blocks out, and more than 10 less than that.
        for (int[] stage : new int[][] {{0, 10}, {4, 10}, {1, 20}, {5, 30}}) { // ticks to run, outermost ring thrown by then
            f.tick(stage[0]);
            int outermost = 0;
            for (EntityFallingBlock b : f.all(EntityFallingBlock.class)) {
                int bx = (int) Math.floor(b.field_70165_t), ring = Math.max(Math.abs(bx), Math.abs((int) Math.floor(b.field_70161_v)));
                outermost = Math.max(outermost, ring);
                // Only stone or leaves are thrown, and nothing comes from the x < 0 half within 10
                // of the centre, where the kept blocks lie.
                assertTrue((bx >= 0 || ring > 10) && (b.state == Blocks.STONE || b.state.func_185904_a() == Material.field_151584_j), b + " " + b.field_70165_t);
                assertTrue(b.field_145812_b == 1 && !b.field_145813_c && b.field_70163_u >= 63 && b.field_70163_u <= 73);
            }
            assertTrue(outermost <= stage[1] && outermost > stage[1] - 10, stage[1] + ": " + outermost);
        }
        // The kept blocks are still in place after all stages.
        for (int x = -10; x < 0; x++) for (int z = -10; z <= 10; z++) assertSame(kept[(x + z + 30) % 3], at(x, 64, z));
        assertEquals(1, particles(DustParticle.class, 0.5));
        // Three ring particles at x 0.5, with heights 64.30, 64.31 and 64.32, compared in
        // hundredths.
        assertEquals(List.of(6430L, 6431L, 6432L), f.particles.stream().filter(q -> q instanceof RangeParticle && q.field_187126_f == 0.5).map(q -> Math.round(q.field_187127_g * 100)).sorted().toList());
    }

    @Test
    void queueWorkCountsEndOfTickEventsOfItsSideOnce() throws Exception {
        int[] runs = new int[4];
        // Both procedures' queueWork get the server world and the client world, and each counts 3
        // end-of-tick events of its own side.
        StompProcedure.queueWork(f.world, 3, () -> runs[0]++);
        StompProcedure.queueWork(f.client, 3, () -> runs[1]++);
        SirenHeadPursuitOnEntityTickUpdateProcedure.queueWork(f.world, 3, () -> runs[2]++);
        SirenHeadPursuitOnEntityTickUpdateProcedure.queueWork(f.client, 3, () -> runs[3]++);
        f.tick(2);
        // Two full ticks give each side 2 events; the server-only tick that follows is the third
        // for the server work alone.
        assertArrayEquals(new int[] {0, 0, 0, 0}, runs);
        f.world.server.tick();
        assertArrayEquals(new int[] {1, 0, 1, 0}, runs);
        f.tick(5);
        // The client work runs on the client's third event, and neither side's work runs twice.
        assertArrayEquals(new int[] {1, 1, 1, 1}, runs);
    }

    @Test
    void roarEffectsAndPulsesWhileTheCallerLives() throws Exception {
        // Measured from the roar at 10.5, the near zombie is 25 blocks away and the far one 35;
        // only the player and the near zombie are hit.
        EntityLivingBase a = f.spawn(PURSUIT, 10.5, 64, 0.5), z = f.spawn("minecraft:zombie", 35.5, 64, 0.5), far = f.spawn("minecraft:zombie", 45.5, 64, 0.5);
        RoarProcedure.execute(f.world, 10.5, 64, 0.5, a);
        for (EntityLivingBase e : List.of(f.player, z)) {
            PotionEffect wither = e.effects.get(Potion.func_188412_a(20)), slow = e.effects.get(Potion.func_188412_a(2));
            // Wither at amplifier 3 and slowness at amplifier 254, both lasting 60 ticks.
            assertEquals(List.of(60, 3, 60, 254), List.of(wither.duration, wither.amplifier, slow.duration, slow.amplifier));
        }
        assertTrue(a.effects.isEmpty() && far.effects.isEmpty());
        RoarProcedure.execute(f.world, 35.5, 64, 0.5, z);
        f.tick(30);
        a.func_70634_a(12.5, 64, 0.5);
        z.func_70106_y();
        f.tick(40);
        // Pulses follow the caller: a's pulses split 7 before its move to 12.5 and 6 after, and z,
        // removed at tick 30, stops at 7.
        assertEquals(List.of(7L, 6L, 7L), List.of(particles(RangeParticle2.class, 10.5), particles(RangeParticle2.class, 12.5), particles(RangeParticle2.class, 35.5)));
        // Every range-2 pulse is spawned at height 99, whatever the caller's y.
        assertTrue(f.particles.stream().filter(q -> q instanceof RangeParticle2).allMatch(q -> q.field_187127_g == 99));
    }

    @Test
    void pickHoldsTheTargetFor60Ticks() throws Exception {
        SirenHeadPursuitEntity p = f.spawn(PURSUIT, 0.5, 64, 15.5);
        p.field_70761_aq = 90;
        p.func_70624_b(f.player);
        PickProcedure.execute(f.world, 0.5, 64, 15.5, p);
        f.tick(60);
        EntityLivingBase t = f.player;
        // After 60 ticks the target is held at -11.5 84 15.5, 12 blocks from the pursuit along -x
        // and 20 blocks up, facing yaw -90 while the pursuit has yaw 90.
        assertArrayEquals(new double[] {-11.5, 84, 15.5, -90, 90}, new double[] {t.field_70165_t, t.field_70163_u, t.field_70161_v, t.field_70177_z, p.field_70177_z}, 1e-3);
        assertTrue(t.noGravity);
        f.tick(1);
        assertFalse(t.noGravity);
        t.func_70634_a(0, 64, 0);
        // Once released, the target is no longer pulled back to the hold point.
        f.tick(1);
        assertEquals(0, t.field_70165_t);
    }

    @Test
    void cpPlaysFpOrPAtVolume20() throws Exception {
        // 40 calls give both sounds a chance to appear.
        for (int i = 0; i < 40; i++) PursuitSoundProcedure.execute(f.world, 3.2, 64, -2.7);
        assertEquals(Set.of(MOD + "fp", MOD + "p"), f.world.sounds.stream().map(s -> s.sound().toString()).collect(Collectors.toSet()));
        // Every sound plays at the block centre of 3.2 64 -2.7, which is 3.5 64.5 -2.5, at volume
        // 20 in the neutral category.
        assertTrue(f.world.sounds.stream().allMatch(s -> s.volume() == 20 && s.category() == SoundCategory.NEUTRAL && s.x() == 3.5 && s.y() == 64.5 && s.z() == -2.5));
    }
}
