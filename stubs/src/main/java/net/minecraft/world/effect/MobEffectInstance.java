// Stand-in for Minecraft: an effect given to a living entity.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public record MobEffectInstance(ResourceLocation effect, int duration, int amplifier, boolean ambient, boolean visible) {
}
