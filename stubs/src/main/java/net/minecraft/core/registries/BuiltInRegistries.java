// Stand-in for Minecraft: the registries by id; the sounds hold the two vanilla ones the mod plays.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
	public static final Map<ResourceLocation, Item> ITEM = new HashMap<>();
	public static final Map<ResourceLocation, EntityType<?>> ENTITY_TYPE = new HashMap<>();
	public static final Map<ResourceLocation, SoundEvent> SOUND_EVENT = new HashMap<>();

	static {
		for (String id : new String[] { "block.enchantment_table.use", "block.amethyst_block.step" })
			SOUND_EVENT.put(ResourceLocation.parse(id), new SoundEvent(ResourceLocation.parse(id)));
	}
}
