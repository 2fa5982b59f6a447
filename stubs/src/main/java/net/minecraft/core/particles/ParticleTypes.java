// Stand-in for Minecraft: the particles the mod draws.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final ParticleOptions END_ROD = new ParticleOptions(ResourceLocation.parse("end_rod"));
}
