/*
 * Carries an entity id and an animation name over a Forge simple network channel. toBytes writes
 * them and fromBytes reads them back, and the two getters expose the result.
 */
package net.mcreator.sirenheadthesirensattacker.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class AnimationPacket implements IMessage {
	private int entityId;
	private String animationName;

	/**
	 * Forge creates an empty instance and then fills it through fromBytes, so this no-argument
	 * constructor must stay.
	 */
	public AnimationPacket() {
	}

	public AnimationPacket(int entityId, String animationName) {
		this.entityId = entityId;
		this.animationName = animationName;
	}

	public void toBytes(ByteBuf buf) {
		buf.writeInt(entityId);
		ByteBufUtils.writeUTF8String(buf, animationName);
	}

	public void fromBytes(ByteBuf buf) {
		// Must read in exactly the order toBytes writes: the int first, then the UTF-8 string;
		// reordering either side misreads every field.
		entityId = buf.readInt();
		animationName = ByteBufUtils.readUTF8String(buf);
	}

	public int getEntityId() {
		return entityId;
	}

	public String getAnimationName() {
		return animationName;
	}
}
