// Stand-in for Minecraft 1.20.1: server level, written to run and test the mod here.
package net.minecraft.server.level;

import java.util.List;
import java.util.Locale;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level {
	final MinecraftServer server;
	long dayTime;
	public ServerLevel(MinecraftServer server) { super(false); this.server = server; server.levels.add(this); }
	public MinecraftServer m_7654_() { return server; }
	public long m_8044_() { return dayTime; }
	public void m_8615_(long time) { dayTime = time; }
	public List<ServerPlayer> m_6907_() { return entities.stream().filter(e -> e instanceof ServerPlayer && !e.isRemoved()).map(e -> (ServerPlayer) e).toList(); }
	/**
	 * Records a text line instead of sending a particle packet to the player; the force, count,
	 * spread and speed arguments are ignored here.
	 */
	public <T extends ParticleOptions> boolean m_8624_(ServerPlayer player, T type, boolean force, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		record(String.format(Locale.ROOT, "particle %s to player #%d at %.1f %.1f %.1f", ForgeRegistries.PARTICLE_TYPES.getKey((ParticleType<?>) type), player.m_19879_(), x, y, z));
		return true;
	}
	public void tick() { dayTime++; super.tick(); }
}
