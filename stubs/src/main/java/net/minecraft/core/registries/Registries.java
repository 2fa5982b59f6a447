// Stand-in for Minecraft: names the registries a DeferredRegister fills.
package net.minecraft.core.registries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class Registries {
	public static final Map<ResourceLocation, EntityType<?>> ENTITY_TYPE = BuiltInRegistries.ENTITY_TYPE;
}
