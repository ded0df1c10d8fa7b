/*
 * Numeric particle ids that ModParticles passes when it spawns particles; each value must be
 * distinct.
 */
package net.mcreator.sirenheadthesirensattacker.particle;

public class ModParticleTypes {
	public static final int RANGE_PARTICLE = 5000;
	public static final int DUST_PARTICLE = 5001;
	public static final int RANGE_PARTICLE2 = 5002;

}
