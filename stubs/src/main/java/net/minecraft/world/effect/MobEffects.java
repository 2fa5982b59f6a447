// Stand-in for Minecraft: the effects the mod gives.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public class MobEffects {
	public static final ResourceLocation DAMAGE_RESISTANCE = ResourceLocation.parse("resistance");
}
