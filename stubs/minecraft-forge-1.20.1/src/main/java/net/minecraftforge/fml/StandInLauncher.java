// Stand-in for Forge 47: launcher: loads the mod, builds a small server level and ticks it, printing what happens, written to run and test the mod here.
package net.minecraftforge.fml;

import java.util.SplittableRandom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.level.block.Blocks;

public class StandInLauncher {
	public static void main(String[] args) {
		int ticks = Integer.parseInt(args[0]);
		SplittableRandom random = args.length > 1 ? new SplittableRandom(Long.parseLong(args[1])) : new SplittableRandom();
		ModLoader.out = System.out::println;
		RandomSource.created = random::nextDouble;
		ModLoader.load();
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = level(server);
		level.f_46441_ = new RandomSource(random::nextDouble);
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(0, 64, 0);
		level.m_7967_(player);
		// A mob in range gets its target at once, with no random delay or line-of-sight test as
		// Minecraft's goal has.
		for (int t = 0; t < ticks; t++) {
			// Plays the target goals: a mob without a target takes the nearest player within its follow range.
			for (Mob mob : level.m_6443_(Mob.class, player.m_20191_().m_82400_(128), m -> m.m_5448_() == null))
				if (mob.f_21346_.goals.keySet().stream().anyMatch(g -> g instanceof NearestAttackableTargetGoal<?> n && n.targetType.isInstance(player))
						&& mob.m_20270_(player) <= mob.m_21133_(Attributes.f_22277_))
					mob.m_6710_(player);
			server.tickServer();
		}
	}

	// Flat stone ground at y 63 from -100 to 100, a few leaf blocks, day time 11890.
	public static ServerLevel level(MinecraftServer server) {
		ServerLevel level = new ServerLevel(server);
		for (int x = -100; x <= 100; x++)
			for (int z = -100; z <= 100; z++)
				level.m_7731_(new BlockPos(x, 63, z), Blocks.STONE.m_49966_(), 3);
		for (int y = 64; y < 67; y++)
			level.m_7731_(new BlockPos(6, y, 6), Blocks.OAK_LEAVES.m_49966_(), 3);
		level.m_7731_(new BlockPos(6, 64, 0), Blocks.OAK_LEAVES.m_49966_(), 3);
		level.m_8615_(11890);
		return level;
	}
}
