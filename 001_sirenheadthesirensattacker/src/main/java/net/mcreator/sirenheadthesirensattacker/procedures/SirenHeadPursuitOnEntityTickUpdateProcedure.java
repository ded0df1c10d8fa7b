/*
 * Drives a mob's pursuit on each tick through counters kept in its entity data: s counts ticks
 * without a target, SH builds toward one of three attacks while the target is close, shc marks a
 * cooldown, and A builds toward summoning extra hazards. When a counter hits its threshold,
 * execute starts animations, sounds and other procedures, and uses queueWork to schedule later
 * steps and counter resets in ticks, so one attack plays out across many ticks. Sounds go through
 * executeCommandQuietly with a CommandSenderImpl placed at the entity's coordinates.
 */
package net.mcreator.sirenheadthesirensattacker.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sirenheadthesirensattacker.entity.SirenHeadPursuitEntity;
import net.minecraft.command.CommandResultStats;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class SirenHeadPursuitOnEntityTickUpdateProcedure {

	// Runs the task once the given number of ticks has passed on the world's side.
	public static void queueWork(World world, int ticks, Runnable task) {
		// Each call registers its own one-shot listener that counts down once per END phase. At
		// zero or below it unregisters itself before running the task, so the task runs once only,
		// and a ticks value of 1 or less runs at the first tick end after registration.
		if (world.field_72995_K) {
			MinecraftForge.EVENT_BUS.register(new Object() {
				int waitTicks = ticks;

				@SubscribeEvent
				public void tick(TickEvent.ClientTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						waitTicks--;
						if (waitTicks <= 0) {
							MinecraftForge.EVENT_BUS.unregister(this);
							task.run();
						}
					}
				}
			});
		} else {
			MinecraftForge.EVENT_BUS.register(new Object() {
				int waitTicks = ticks;

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						waitTicks--;
						if (waitTicks <= 0) {
							MinecraftForge.EVENT_BUS.unregister(this);
							task.run();
						}
					}
				}
			});
		}
	}

	/**
	 * The command runs as a CommandSenderImpl placed at x, y, z, so the ~ ~ ~ in the playsound
	 * strings resolves there; with no server object nothing runs.
	 */
	private static void executeCommandQuietly(World world, double x, double y, double z, String command) {
		MinecraftServer server = world.func_73046_m();
		if (server != null) {
			ICommandSender sender = new CommandSenderImpl(world, x, y, z);
			server.field_71321_q.func_71556_a(sender, command);
		}
	}

	public static void execute(World world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}
		EntityLiving mobEntity = entity instanceof EntityLiving ? (EntityLiving) entity : null;
		Entity target = mobEntity != null ? mobEntity.func_70638_az() : null;
		// After 100 ticks without a target, head towards the nearest player
		if (entity.getEntityData().func_74769_h("s") == 100) {
			AxisAlignedBB searchBox = new AxisAlignedBB(x - 100, y - 100, z - 100, x + 100, y + 100, z + 100);
			List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class, searchBox);
			if (!players.isEmpty()) {
				players.sort(Comparator.comparingDouble(p -> p.func_70092_e(x, y, z)));
				EntityPlayer closestPlayer = players.get(0);
				if (mobEntity != null) {
					mobEntity.func_70661_as().func_75492_a(closestPlayer.field_70165_t, closestPlayer.field_70163_u, closestPlayer.field_70161_v, 1.8);
				}
			}
			queueWork(world, 1, () -> {
				entity.getEntityData().func_74780_a("s", 0);
			});
		}
		if (target == null) {
			entity.getEntityData().func_74780_a("s", entity.getEntityData().func_74769_h("s") + 1);
		}
		if (target != null) {
			AxisAlignedBB aabb = new AxisAlignedBB(x - 10, y - 10, z - 10, x + 10, y + 10, z + 10);
			List<Entity> entfound = world.func_72872_a(Entity.class, aabb);
			// SH rises by one per tick while the target is inside the 10-block box and its squared
			// distance is at most 200 (about 14.1 blocks). Farther away but still inside the box
			// it drops to 0; outside the box it is left unchanged.
			for (Entity entityiterator : entfound) {
				if (entityiterator == target) {
					if (entityiterator.func_70068_e(entity) > 200) {
						entity.getEntityData().func_74780_a("SH", 0);
					} else {
						entity.getEntityData().func_74780_a("SH", entity.getEntityData().func_74769_h("SH") + 1);
					}
				}
			}
			// A counts every tick that has a target, whatever the distance.
			entity.getEntityData().func_74780_a("A", entity.getEntityData().func_74769_h("A") + 1);
		}
		// While shc is 1, SH is held at 0 on every tick and a 5-tick effect at amplifier 9 is
		// reapplied on the non-client side.
		if (entity.getEntityData().func_74769_h("shc") == 1) {
			entity.getEntityData().func_74780_a("SH", 0);
			if (entity instanceof EntityLivingBase && !world.field_72995_K) {
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 5, 9, false, false));
			}
		}
		if (entity.getEntityData().func_74769_h("SH") == 5) {
			// The value 6, 7 or 8 makes the matching attack branch below fire on this same tick;
			// e.g. SH goes from 4 to 5 above, becomes 7 here, and the roar starts at once.
			entity.getEntityData().func_74780_a("SH", MathHelper.func_76136_a(world.field_73012_v, 6, 8));
		}
		if (entity.getEntityData().func_74769_h("SH") == 6) {
			if (entity instanceof SirenHeadPursuitEntity) {
				((SirenHeadPursuitEntity) entity).setAnimation("animation.sha15.stomp");
			}
			// The stomp sound and StompProcedure run 20 ticks in, using the coordinates captured on
			// the tick the stomp started.
			queueWork(world, 20, () -> {
				if (!world.field_72995_K) {
					executeCommandQuietly(world, x, y, z, "playsound siren_head_the_sirens_attacker:s hostile @a ~ ~ ~ 30 1.0");
				}
				StompProcedure.execute(world, x, y, z, entity);
			});
			// Clearing SH and setting shc a tick later keeps this branch from firing again. shc
			// then holds SH at 0 until it is cleared at 70 ticks, which gives the cooldown; the
			// animation is reset at 40.
			queueWork(world, 1, () -> {
				entity.getEntityData().func_74780_a("SH", 0);
				entity.getEntityData().func_74780_a("shc", 1);
			});
			queueWork(world, 40, () -> {
				if (entity instanceof SirenHeadPursuitEntity) {
					((SirenHeadPursuitEntity) entity).setAnimation("empty");
				}
			});
			queueWork(world, 70, () -> {
				entity.getEntityData().func_74780_a("shc", 0);
			});
		}
		if (entity.getEntityData().func_74769_h("SH") == 7) {
			if (!world.field_72995_K) {
				executeCommandQuietly(world, x, y, z, "playsound siren_head_the_sirens_attacker:r hostile @a ~ ~ ~ 30 1.0");
			}
			if (entity instanceof SirenHeadPursuitEntity) {
				((SirenHeadPursuitEntity) entity).setAnimation("animation.shtsaeae.roar");
			}
			// The roar sound and animation start now, RoarProcedure runs at 35 ticks with this
			// tick's coordinates, the animation resets at 100 and the cooldown ends at 140.
			queueWork(world, 35, () -> {
				RoarProcedure.execute(world, x, y, z, entity);
			});
			queueWork(world, 1, () -> {
				entity.getEntityData().func_74780_a("SH", 0);
				entity.getEntityData().func_74780_a("shc", 1);
			});
			queueWork(world, 100, () -> {
				if (entity instanceof SirenHeadPursuitEntity) {
					((SirenHeadPursuitEntity) entity).setAnimation("empty");
				}
			});
			queueWork(world, 140, () -> {
				entity.getEntityData().func_74780_a("shc", 0);
			});
		}
		if (entity.getEntityData().func_74769_h("SH") == 8) {
			if (!world.field_72995_K) {
				executeCommandQuietly(world, x, y, z, "playsound siren_head_the_sirens_attacker:j hostile @a ~ ~ ~ 30 1.0");
			}
			if (entity instanceof SirenHeadPursuitEntity) {
				((SirenHeadPursuitEntity) entity).setAnimation("animation.shtsaeae.pick");
			}
			// The pick acts at once with no delay; its animation resets at 70 ticks and the
			// cooldown ends at 120.
			PickProcedure.execute(world, x, y, z, entity);
			queueWork(world, 1, () -> {
				entity.getEntityData().func_74780_a("SH", 0);
				entity.getEntityData().func_74780_a("shc", 1);
			});
			queueWork(world, 70, () -> {
				if (entity instanceof SirenHeadPursuitEntity) {
					((SirenHeadPursuitEntity) entity).setAnimation("empty");
				}
			});
			queueWork(world, 120, () -> {
				entity.getEntityData().func_74780_a("shc", 0);
			});
		}
		if (entity.getEntityData().func_74769_h("A") == 200) {
			// A becomes 201, 202 or 203 and is cleared a tick later, so at most one of the three
			// branches below fires. Because A only counts ticks with a target, this recurs about
			// every 200 ticks of pursuit.
			entity.getEntityData().func_74780_a("A", MathHelper.func_76136_a(world.field_73012_v, 201, 203));
			queueWork(world, 1, () -> {
				entity.getEntityData().func_74780_a("A", 0);
			});
		}
		if (entity.getEntityData().func_74769_h("A") == 201 && target != null && !world.field_72995_K) {
			// The bolt lands up to 10 blocks from the target on X and Z, at the target's own Y.
			double lightningX = target.field_70165_t + MathHelper.func_76136_a(world.field_73012_v, -10, 10);
			double lightningZ = target.field_70161_v + MathHelper.func_76136_a(world.field_73012_v, -10, 10);
			EntityLightningBolt lightning = new EntityLightningBolt(world, lightningX, target.field_70163_u, lightningZ, false);
			world.func_72942_c(lightning);
		}
		if (entity.getEntityData().func_74769_h("A") == 202 && target != null && !world.field_72995_K) {
			EntityCreeper creeper = new EntityCreeper(world);
			creeper.func_70012_b(target.field_70165_t, target.field_70163_u, target.field_70161_v, world.field_73012_v.nextFloat() * 360F, 0);
			creeper.func_180482_a(world.func_175649_E(new BlockPos(creeper)), null);
			world.func_72838_d(creeper);
		}
		if (entity.getEntityData().func_74769_h("A") == 203 && target != null && !world.field_72995_K) {
			for (int i = 0; i < 2; i++) {
				EntityVex vex = new EntityVex(world);
				vex.func_70012_b(target.field_70165_t, target.field_70163_u + 2, target.field_70161_v, world.field_73012_v.nextFloat() * 360F, 0);
				vex.func_180482_a(world.func_175649_E(new BlockPos(vex)), null);
				world.func_72838_d(vex);
			}
		}
	}

	/**
	 * A minimal command sender for executeCommandQuietly: its position is the captured x, y, z,
	 * messages sent to it are dropped, and it reports no entity.
	 */
	private static class CommandSenderImpl implements ICommandSender {
		private final World world;
		private final double x, y, z;

		public CommandSenderImpl(World world, double x, double y, double z) {
			this.world = world;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		@Override
		public String func_70005_c_() {
			return "SirenHeadSys";
		}

		@Override
		public ITextComponent func_145748_c_() {
			return new TextComponentString(func_70005_c_());
		}

		@Override
		public void func_145747_a(ITextComponent component) {
		}

		@Override
		public boolean func_70003_b(int permLevel, String commandName) {
			// Returns true for every level and command name, so this check never refuses a command
			// run through this sender.
			return true;
		}

		@Override
		public BlockPos func_180425_c() {
			return new BlockPos(x, y, z);
		}

		@Override
		public Vec3d func_174791_d() {
			return new Vec3d(x, y, z);
		}

		@Override
		public Entity func_174793_f() {
			return null;
		}

		@Override
		public boolean func_174792_t_() {
			return false;
		}

		@Override
		public void func_174794_a(CommandResultStats.Type type, int amount) {
		}

		@Override
		public MinecraftServer func_184102_h() {
			return world.func_73046_m();
		}

		@Override
		public World func_130014_f_() {
			return world;
		}
	}
}
