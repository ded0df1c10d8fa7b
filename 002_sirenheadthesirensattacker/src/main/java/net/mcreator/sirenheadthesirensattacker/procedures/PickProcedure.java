/*
 * Searches within 20 blocks of the point for the entity that the caller, if it is a Mob, returns
 * from m_5448_, and holds that entity up in front of the caller. For each match, a listener
 * registered on the Forge event bus acts at the end of every server tick. It pins the target 12
 * blocks ahead of and 20 above the caller and turns the two to face each other. It unregisters
 * itself after 60 ticks, or when either entity fails m_6084_.
 */
package net.mcreator.sirenheadthesirensattacker.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		{
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A caller that is not a Mob is compared against null, which no listed entity
				// equals, so nothing is grabbed.
				if (entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
					new Object() {
						// Each matching call creates its own listener with its own counter.
						private int ticks = 0;
						{
							MinecraftForge.EVENT_BUS.register(this);
						}
						@SubscribeEvent
						public void onTick(TickEvent.ServerTickEvent event) {
						    if (event.phase == TickEvent.Phase.END) {
						        this.ticks++;
						
						        // The check runs before moving, so the target is placed on ticks 1
						        // to 60 and released on tick 61, when the flag set in step 4 is
						        // cleared.
						        if (ticks > 60 || !entity.m_6084_() || !entityiterator.m_6084_()) {
						            entityiterator.m_20242_(false);
						            MinecraftForge.EVENT_BUS.unregister(this);
						            return;
						        }
						
						        // 1. Get mob yaw
						        float yaw = entity instanceof LivingEntity livingEntity
						            ? livingEntity.f_20883_
						            : entity.m_146908_();
						
						        // 2. Horizontal offset from mob (where target will go)
						        double distance = 12.0;
						        double liftHeight = 20.0;
						
						        // Yaw 0 gives targetX = x and targetZ = z + 12, the direction
						        // (-sin, cos) that Minecraft treats as forward.
						        double targetX = entity.m_20185_() - Math.sin(Math.toRadians(yaw)) * distance;
						        double targetZ = entity.m_20189_() + Math.cos(Math.toRadians(yaw)) * distance;
						        double targetY = entity.m_20186_() + liftHeight;
						
						        // 3. Compute yaw for target to look at mob
						        double diffX = entity.m_20185_() - targetX;
						        double diffZ = entity.m_20189_() - targetZ;
						
						        // For yaw 0: diffX is 0 and diffZ is -12, so atan2 gives 180 and
						        // the target faces the caller; mobYawToTarget becomes 360, the
						        // same heading as yaw, so the caller's facing is kept.
						        float targetYawToMob = (float)Math.toDegrees(Math.atan2(-diffX, diffZ));
						        float mobYawToTarget = targetYawToMob + 180.0F;
						
						        // 4. Move target
						        entityiterator.m_20242_(true);
						        // Zeroing motion every tick stops velocity from building up
						        // between repositions.
						        entityiterator.m_20334_(0, 0, 0);
						        entityiterator.m_6021_(targetX, targetY, targetZ);
						
						        // 5. Make target look at mob
						        entityiterator.m_146922_(targetYawToMob);
						        entityiterator.m_146926_(0.0F);
						        entityiterator.m_5616_(targetYawToMob);
						
						        // 6. Make mob look at target
						        entity.m_146922_(mobYawToTarget);
						        if (entity instanceof LivingEntity _lv) {
						            _lv.f_20883_ = mobYawToTarget;
						            _lv.f_20885_ = mobYawToTarget;
						        }
						
						        // 7. Send packet if player
						        if (entityiterator instanceof ServerPlayer _serverPlayer) {
						            _serverPlayer.f_8906_.m_9774_(
						                targetX, targetY, targetZ,
						                targetYawToMob, 0
						            );
						        }
						    }
						}
					};
				}
			}
		}
	}
}
