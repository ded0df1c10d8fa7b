/*
 * Spawns, on a server level only, either the pursuit or the crawler form of the Siren Head at the
 * block holding the given point. A roll with bounds 1 and 3 picks the form. The type is then
 * looked up by id and created, centred on the block with a random yaw, and added to the level.
 */
package net.mcreator.sirenheadthesirensattacker.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.LevelAccessor;

public class PursuitOrCrawlerSpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Any other level accessor returns without spawning.
		if (!(world instanceof ServerLevel _level))
			return;
		// Each call makes a fresh random source; a roll of 1 or 2 picks the pursuit form, and any
		// higher roll picks the crawler.
		int roll = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
		String id = roll <= 2 ? "siren_head_the_sirens_attacker:siren_head_pursuit" : "siren_head_the_sirens_attacker:siren_head_crawler";
		// The lookup is empty if the entity id is not registered; then nothing spawns.
		Entity entityToSpawn = EntityType.m_20632_(id).map(type -> (Entity) type.m_20615_(_level)).orElse(null);
		if (entityToSpawn != null) {
			// x and z go to their block centre and y to the block, so 10.3, 64, -5.7 becomes 10.5,
			// 64, -5.5; the yaw comes from another fresh random scaled by 360, and the pitch is 0.
			entityToSpawn.m_7678_(Mth.m_14107_(x) + 0.5, Mth.m_14107_(y), Mth.m_14107_(z) + 0.5, RandomSource.m_216327_().m_188501_() * 360F, 0.0f);
			_level.m_7967_(entityToSpawn);
		}
	}
}
