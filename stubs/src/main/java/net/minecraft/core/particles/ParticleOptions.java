// Stand-in for Minecraft: a kind of particle.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public record ParticleOptions(ResourceLocation id) {
}
