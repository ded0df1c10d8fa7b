/*
 * Checks what building a ModFixture, and so loading SirenHeadMod, leaves registered on the client.
 * It covers the proxy, the packet handler's message ids and client handlers, and renderers for the
 * three entity classes. It also covers particle factories, atlas sprites, entity registry entries
 * and sound events. Each test builds its own fixture before reading any of this.
 */
package net.mcreator.sirenheadthesirensattacker;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.mcreator.sirenheadthesirensattacker.entity.*;
import net.mcreator.sirenheadthesirensattacker.entity.renderer.*;
import net.mcreator.sirenheadthesirensattacker.network.*;
import net.mcreator.sirenheadthesirensattacker.particle.*;
import net.mcreator.sirenheadthesirensattacker.proxy.ClientProxy;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.Test;

// Jobs 1-3: what Forge's loading of SirenHeadMod leaves registered on the client.
class StartTest {
    static final String MOD = "siren_head_the_sirens_attacker:";

    @Test
    void clientStartRegistersMessagesRenderersParticlesAndSprites() throws Exception {
        new ModFixture(1);
        Minecraft mc = Minecraft.func_71410_x();
        assertInstanceOf(ClientProxy.class, SirenHeadMod.proxy);
        // Message ids run from 0 to 3; because the whole map is compared, no other id may exist.
        assertEquals(Map.of(0, AnimationPacket.class, 1, ShockwaveParticlePacket.class, 2, DustParticlePacket.class, 3, Range2ParticlePacket.class), SirenHeadMod.PACKET_HANDLER.types);
        assertInstanceOf(AnimationPacketHandler.class, SirenHeadMod.PACKET_HANDLER.clientHandlers.get(AnimationPacket.class));
        assertInstanceOf(DustParticlePacket.Handler.class, SirenHeadMod.PACKET_HANDLER.clientHandlers.get(DustParticlePacket.class));
        assertInstanceOf(SirenHeadRender.class, mc.renderManager.entityRenderMap.get(SirenHeadEntity.class));
        assertInstanceOf(SirenHeadPursuitRender.class, mc.renderManager.entityRenderMap.get(SirenHeadPursuitEntity.class));
        assertInstanceOf(SirenHeadCrawlerRender.class, mc.renderManager.entityRenderMap.get(SirenHeadCrawlerEntity.class));
        // The three particle factories sit at ids 5000, 5001 and 5002.
        assertInstanceOf(ParticleRangeParticle.Factory.class, mc.field_71452_i.factories.get(5000));
        assertInstanceOf(DustParticle.Factory.class, mc.field_71452_i.factories.get(5001));
        assertInstanceOf(RangeParticle2.Factory.class, mc.field_71452_i.factories.get(5002));
        TextureMap atlas = mc.func_147117_R();
        // An id with no sprite returns the atlas's missing sprite, and each mod sprite must differ
        // from it.
        TextureAtlasSprite missing = atlas.func_110572_b("nothing:here");
        for (String sprite : List.of("particles/range", "particles/dust", "particles/range_2"))
            assertNotSame(missing, atlas.func_110572_b(MOD + sprite), sprite);
    }

    @Test
    void entitiesAreRegisteredUnderTheirIdsAndCreatedByName() throws Exception {
        ModFixture f = new ModFixture(1);
        // Rows are {path, network id, registered name, class}; the pursuit entry's name is "siren
        // head", with a space, not its path.
        Object[][] expected = {{"siren_head", 1, "siren_head", SirenHeadEntity.class}, {"siren_head_crawler", 3, "siren_head_crawler", SirenHeadCrawlerEntity.class},
                {"siren_head_pursuit", 2, "siren head", SirenHeadPursuitEntity.class}};
        for (Object[] e : expected) {
            EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(MOD + e[0]));
            assertEquals(e[1], entry.networkId);
            assertEquals(e[2], entry.name);
            // Only siren_head carries a spawn egg.
            assertEquals(e[0].equals("siren_head"), entry.egg != null);
            Entity created = f.spawn(MOD + e[0], 5, 64, 5);
            assertSame(e[3], created.getClass());
            // Each created entity must belong to the fixture's world.
            assertSame(f.world, created.field_70170_p);
        }
    }

    @Test
    void soundsAreRegisteredUnderTheModId() throws Exception {
        new ModFixture(1);
        // Each of the six named sounds must carry its own registry key as its sound name.
        for (String name : List.of("sts", "a1", "a11", "a22", "fp", "p"))
            assertEquals(new ResourceLocation(MOD + name), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(MOD + name)).soundName);
        // The mod namespace holds 25 sound events in all, although only six are checked by name.
        assertEquals(25, ForgeRegistries.SOUND_EVENTS.entries.keySet().stream().filter(k -> k.namespace.equals("siren_head_the_sirens_attacker")).count());
    }
}
