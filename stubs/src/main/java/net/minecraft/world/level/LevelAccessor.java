// Stand-in for Minecraft: a level as the procedures see it.
package net.minecraft.world.level;

import net.minecraft.core.particles.ParticleOptions;

public interface LevelAccessor {
	void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
}
