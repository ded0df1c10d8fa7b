/*
 * Checks the dusk spawn by fixing the world's random: withRoll queues the nextInt results and
 * returns one float for every nextFloat. A roll of 0.7 spawns a siren head and 0.71 does not. A
 * third test shows that an existing siren head within 200 blocks stops the spawn.
 */
package net.mcreator.sirenheadthesirensattacker;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadEntity;
import org.junit.jupiter.api.Test;

// Job 4: the dusk spawn at day time 11900 (the fixture starts at 11890).
class DuskSpawnProcedureTest {
    static ModFixture withRoll(float roll) throws Exception {
        ModFixture f = new ModFixture(7);
        f.world.field_73012_v = new ModFixture.Rolls(0, 120, 0) { // the one player; offsets +60 and -60
            @Override
            public float nextFloat() {
                return roll;
            }
        };
        return f;
    }

    @Test
    void aSirenHeadStandsNearThePlayerAtDuskOnAPassingRoll() throws Exception {
        ModFixture f = withRoll(0.7F);
        // Nine ticks reach day time 11899, one short of the spawn.
        f.tick(9);
        assertTrue(f.all(SirenHeadEntity.class).isEmpty());
        f.tick(1);
        List<SirenHeadEntity> spawned = f.all(SirenHeadEntity.class);
        assertEquals(1, spawned.size());
        SirenHeadEntity s = spawned.get(0);
        assertEquals(List.of(60.0, 65.0, -60.0), List.of(s.field_70165_t, s.field_70163_u, s.field_70161_v));
        f.tick(1);
        // One more tick passes the new entity to the client world under the same id.
        assertInstanceOf(SirenHeadEntity.class, f.client.func_73045_a(s.func_145782_y()));
    }

    @Test
    void noSirenHeadOnAFailingRoll() throws Exception {
        ModFixture f = withRoll(0.71F);
        f.tick(10);
        assertTrue(f.all(SirenHeadEntity.class).isEmpty());
    }

    @Test
    void noSecondSirenHeadWhileOneIsWithin200Blocks() throws Exception {
        ModFixture f = withRoll(0.5F);
        // At 150 blocks along x it is within 200 of the player at 0 64 0, so the dusk tick adds
        // none.
        f.spawn("siren_head_the_sirens_attacker:siren_head", 150, 64, 0);
        f.tick(10);
        assertEquals(1, f.all(SirenHeadEntity.class).size());
    }
}
