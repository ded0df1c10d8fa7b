/*
 * Tests the client half of the mod. Each test builds a server world through ModFixture, changes
 * state on the server entity and ticks so the packets and tracker reach the client copy. It then
 * renders that copy and reads its GeckoLib controllers, particles or bound texture. world() must
 * run first in each test, because it sets f, which copy and play use.
 */
package net.mcreator.sirenheadthesirensattacker;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.mcreator.sirenheadthesirensattacker.entity.*;
import net.mcreator.sirenheadthesirensattacker.network.*;
import net.mcreator.sirenheadthesirensattacker.particle.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.network.NetworkRegistry.TargetPoint;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

// Jobs 15-17: what the client does with the server's animation and particle packets, and how it renders the entities.
class ClientTest {
    static final String MOD = "siren_head_the_sirens_attacker:", STOMP = "animation.sha15.stomp";
    static final Minecraft mc = Minecraft.func_71410_x();
    ModFixture f;

    // A world at day time 0 (no dusk spawn) holding the given entities at x 30, z 0, 10, 20.., ticked once so the client holds their copies.
    List<Entity> world(String... ids) throws Exception {
        // Seed 3; each call replaces f, so a test works on one world at a time.
        f = new ModFixture(3);
        f.world.time = 0;
        List<Entity> spawned = new ArrayList<>();
        for (String id : ids) spawned.add(f.spawn(MOD + id, 30, 64, 10 * spawned.size()));
        f.tick(1);
        return spawned;
    }

    <T extends Entity> T copy(T server) {
        // Looks up the client entity by the server entity's numeric id, which the tracker gives
        // the copy.
        @SuppressWarnings("unchecked") T c = (T) f.client.func_73045_a(server.func_145782_y());
        assertNotSame(server, c);
        return c;
    }

    // One frame of the client copy: the renderer GeckoLib-animates and binds the texture.
    @SuppressWarnings({"unchecked", "rawtypes"})
    static GeoEntityRenderer render(Entity c) {
        // The render manager picks the renderer by the entity's class; all three mod entities are
        // expected to use a GeoEntityRenderer, or else the cast throws.
        GeoEntityRenderer r = (GeoEntityRenderer) mc.renderManager.getEntityRenderObject(c);
        r.doRender((EntityLivingBase) c, 0, 0, 0, 0, 0);
        return r;
    }

    // Game ticks, each followed by a frame of the client copy.
    void play(Entity c, int ticks) throws Exception {
        for (int i = 0; i < ticks; i++) {
            // The tick comes first, so the server's packets are handled before the frame reads the
            // copy's state.
            f.tick(1);
            render(c);
        }
    }

    static AnimationController<?> controller(Entity c, String name) {
        // Controllers are kept per entity id in the factory's animation data; name is the
        // controller the entity registered: movement, movementp or procedurep.
        return ((IAnimatable) c).getFactory().getOrCreateAnimationData(c.func_145782_y()).getAnimationControllers().get(name);
    }

    static String playing(AnimationController<?> c) {
        // Produces strings such as "animation.sha15.stomp once Running": the name, whether it
        // loops, and the controller state.
        return c.getCurrentAnimation().animationName() + " " + (c.getCurrentAnimation().loop() ? "loop " : "once ") + c.getAnimationState();
    }

    @Test
    void stompSetOnTheServerReachesTheClientCopyWhichPlaysItOnceThenStopsOnEmpty() throws Exception {
        SirenHeadPursuitEntity server = (SirenHeadPursuitEntity) world("siren_head_pursuit").get(0);
        SirenHeadPursuitEntity c = copy(server);
        render(c);
        AnimationController<?> move = controller(c, "movementp"), action = controller(c, "procedurep");
        assertEquals("animation.sha15.pursuit loop Transitioning", playing(move));
        assertEquals(AnimationState.Stopped, action.getAnimationState());
        server.setAnimation(STOMP);
        assertEquals(STOMP, c.animationprocedure); // a plain field: only the AnimationPacket carries it to the copy
        // One tick carries the packet and one frame starts the stomp; the movement controller
        // stops while it plays.
        play(c, 1);
        assertEquals(STOMP + " once Transitioning", playing(action));
        assertEquals(AnimationState.Stopped, move.getAnimationState());
        play(c, 4); // 4-tick transition, then the file's 2 s (40 ticks), once
        assertEquals(STOMP + " once Running", playing(action));
        // After the first frame, 4 frames finish the transition and 39 more leave it one frame
        // short of the 40-tick length; the next frame ends it.
        play(c, 39);
        assertEquals(AnimationState.Running, action.getAnimationState());
        play(c, 1);
        assertEquals(STOMP + " once Stopped", playing(action));
        // A once animation stays stopped while the name is still STOMP, and movement stays stopped
        // as well, until the server sets "empty".
        play(c, 30);
        assertEquals(AnimationState.Stopped, action.getAnimationState());
        assertEquals(AnimationState.Stopped, move.getAnimationState());
        // Setting "empty" clears the action and lets the movement loop resume.
        server.setAnimation("empty");
        play(c, 1);
        assertEquals(AnimationState.Stopped, action.getAnimationState());
        assertEquals("animation.sha15.pursuit loop Running", playing(move));
    }

    @Test
    void everyActionAnimationIsInTheFileAndTheSameOnePlaysAgainAfterEmpty() throws Exception {
        SirenHeadPursuitEntity server = (SirenHeadPursuitEntity) world("siren_head_pursuit").get(0);
        SirenHeadPursuitEntity c = copy(server);
        AnimationController<?> action = controller(c, "procedurep");
        // STOMP appears twice to check that the same name, set again after "empty", restarts
        // instead of being treated as unchanged.
        for (String name : List.of(STOMP, STOMP, "animation.shtsaeae.roar", "animation.shtsaeae.pick")) {
            server.setAnimation(name);
            // Two ticks: one for the packet and one more frame, so the animation is still in its
            // 4-tick transition.
            play(c, 2);
            assertEquals(name + " once Transitioning", playing(action));
            server.setAnimation("empty");
            play(c, 1);
            assertEquals(AnimationState.Stopped, action.getAnimationState());
        }
    }

    @Test
    void movementControllersWalkIdleCrawlAndDieOnceDead() throws Exception {
        List<Entity> s = world("siren_head", "siren_head_crawler", "siren_head_pursuit");
        Entity head = copy(s.get(0)), crawler = copy(s.get(1)), pursuit = copy(s.get(2));
        render(head);
        assertEquals("animation.sha15e.idlee loop Transitioning", playing(controller(head, "movement")));
        // Moving the server entity one block gives the copy motion on the next tick, which
        // switches idle to walk.
        s.get(0).func_70634_a(31, 64, 0);
        play(head, 1);
        assertEquals("animation.sha15.walk loop Transitioning", playing(controller(head, "movement")));
        play(head, 8);
        assertEquals("animation.sha15e.idlee loop Transitioning", playing(controller(head, "movement")));
        render(crawler);
        assertEquals("animation.shtsaeae.cw loop Transitioning", playing(controller(crawler, "movementp")));
        for (Entity dying : List.of(crawler, pursuit)) {
            // 5000 damage kills either entity at once, as the die animation on the next frame
            // shows.
            s.get(dying == crawler ? 1 : 2).func_70097_a(DamageSource.field_76377_j, 5000);
            play(dying, 1);
            assertEquals("animation.sha15.die once Transitioning", playing(controller(dying, "movementp")));
            play(dying, 20);
            assertEquals("animation.sha15.die once Running", playing(controller(dying, "movementp")));
            assertEquals(0, render(dying).deathRotation, "stays upright");
        }
    }

    // Draws p for a camera looking along +z (yaw 0, pitch 0): one quad, corners size away from the centre along axes a and b
    // (0 x, 1 y, 2 z), the sprite's UVs at the corners.
    static void assertQuad(Particle p, double[] centre, int a, int b, TextureAtlasSprite sprite) {
        // The particle writes into this buffer; the first five values of each vertex are x, y, z,
        // u, v.
        BufferBuilder buffer = new BufferBuilder();
        p.func_180434_a(buffer, mc.player, 0, 1, 1, 0, 0, 0);
        assertEquals(4, buffer.vertices.size());
        // Corner order on the two axes: (-,-), (-,+), (+,+), (+,-), going round the quad.
        int[][] sign = {{-1, -1}, {-1, 1}, {1, 1}, {1, -1}};
        for (int i = 0; i < 4; i++) {
            // Corners 0 and 1 take one u bound of the sprite and corners 2 and 3 the other; i % 3
            // == 0 gives corners 0 and 3 one v bound and corners 1 and 2 the other.
            double[] want = {centre[0], centre[1], centre[2], i < 2 ? sprite.func_94212_f() : sprite.func_94209_e(), i % 3 == 0 ? sprite.func_94210_h() : sprite.func_94206_g()};
            // The field this class checks as the scale is the half-size: at age 5 the dust has 26,
            // so corner 0 lies at x 4 - 26 = -22, y 64.5 - 26 = 38.5.
            want[a] += sign[i][0] * p.field_70544_f;
            want[b] += sign[i][1] * p.field_70544_f;
            assertArrayEquals(want, Arrays.copyOf(buffer.vertices.get(i), 5), 1e-3, p + " corner " + i);
        }
    }

    @Test
    void particlePacketsSpawnTheirParticlesWhichGrowFadeExpireAndRenderTheirSprites() throws Exception {
        world();
        int dim = f.world.field_73011_w.getDimension();
        // Each packet goes to players within 64 blocks of 4 64 4, and the fixture's player at 0 64
        // 0 is well inside that range.
        SirenHeadMod.PACKET_HANDLER.sendToAllAround(new DustParticlePacket(4, 64.5, 5), new TargetPoint(dim, 4, 64, 4, 64));
        SirenHeadMod.PACKET_HANDLER.sendToAllAround(new ShockwaveParticlePacket(4, 64.3, 5), new TargetPoint(dim, 4, 64, 4, 64));
        SirenHeadMod.PACKET_HANDLER.sendToAllAround(new Range2ParticlePacket(4, 84, 5), new TargetPoint(dim, 4, 64, 4, 64));
        // No tick has run yet, but all three particles are already listed, in send order.
        List<Particle> particles = mc.field_71452_i.particles;
        assertEquals(List.of(DustParticle.class, RangeParticle.class, RangeParticle2.class), particles.stream().map(Object::getClass).toList());
        Particle dust = particles.get(0), ring = particles.get(1), range2 = particles.get(2);
        String[] sprites = {"dust", "range", "range_2"};
        for (int i = 0; i < 3; i++)
            assertSame(mc.func_147117_R().sprites.get(MOD + "particles/" + sprites[i]), particles.get(i).field_187119_C, sprites[i]);
        for (int age = 1; age <= 40; age++) {
            f.tick(1);
            // Dust and range-2 follow one curve: scale 1 + 5 * age and alpha 1 - age / 10. For
            // example, age 4 gives scale 21 and alpha 0.6, and alpha reaches 0 at age 10.
            if (age <= 10) for (Particle p : List.of(dust, range2)) {
                assertEquals(1 + 5 * age, p.field_70544_f, 1e-3, "scale at " + age);
                assertEquals(1 - age / 10F, p.field_82339_as, 1e-4, "alpha at " + age);
            }
            assertEquals(1 + 6 * age, ring.field_70544_f, 1e-3, "ring scale at " + age);
            // The ring grows by 6 per tick and holds alpha 1 through age 6. It then fades as (1 -
            // age / 40) / 0.85, which equals 1 at age 6; age 7 gives 0.825 / 0.85 ≈ 0.971, and age
            // 40 gives 0.
            assertEquals(age <= 6 ? 1 : (1 - age / 40F) / 0.85F, ring.field_82339_as, 1e-4, "ring alpha at " + age);
            if (age == 5) {
                assertQuad(dust, new double[] {4, 64.5, 5}, 0, 1, dust.field_187119_C);
                assertQuad(range2, new double[] {4, 84, 5}, 0, 1, range2.field_187119_C);
                // The ring lies in x and z, flat on the ground, while dust and range-2 face the
                // camera in x and y.
                assertQuad(ring, new double[] {4, 64.3, 5}, 0, 2, ring.field_187119_C);
            }
            // By age 11 dust and range-2 are gone and only the ring remains; the same list object
            // is updated in place.
            if (age == 11) assertEquals(List.of(ring), particles);
        }
        f.tick(1);
        assertEquals(List.of(), particles);
    }

    @Test
    void eachRendererResolvesModelTextureAndAnimationFilesOfTheMod() throws Exception {
        List<Entity> s = world("siren_head", "siren_head_pursuit", "siren_head_crawler");
        // Model and animation file stems per entity, in the order spawned: siren_head, pursuit,
        // crawler.
        String[] files = {"shtsaeaen", "shtsaeaenp", "shtsaeaenpc"};
        for (int i = 0; i < 3; i++) {
            Entity c = copy(s.get(i));
            GeoEntityRenderer<?> r = render(c);
            assertEquals(1.5F, r.field_76989_e);
            assertEquals("geometry." + files[i], r.lastModel.identifier());
            // All three entities share one texture file.
            assertEquals(new ResourceLocation(MOD + "textures/entities/shtsae.png"), r.boundTexture);
            assertFalse(r.textureMissing);
            assertEquals(new ResourceLocation(MOD + "animations/" + files[i] + ".animation.json"), ((GeoEntityRenderer) r).getGeoModelProvider().getAnimationFileLocation((IAnimatable) c));
            assertNotNull(controller(c, i == 0 ? "movement" : "movementp").getCurrentAnimation(), files[i]);
        }
    }

    @Test
    void aTextureNameWithoutAFileRendersAsAMissingTexture() throws Exception {
        SirenHeadCrawlerEntity server = (SirenHeadCrawlerEntity) world("siren_head_crawler").get(0);
        // A texture name with no file behind it; the tick carries the name to the client copy.
        server.setTexture("shtsae_night");
        f.tick(1);
        GeoEntityRenderer<?> r = render(copy(server));
        assertEquals(new ResourceLocation(MOD + "textures/entities/shtsae_night.png"), r.boundTexture);
        // The renderer still binds the derived path shtsae_night.png and marks it missing instead
        // of failing.
        assertTrue(r.textureMissing);
    }
}
