// Stand-in for Minecraft: draws an entity as its item; here render returns what it would draw.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> {
	public ThrownItemRenderer(EntityRendererProvider.Context context) {
	}

	public ItemStack render(T entity) {
		return entity.getItem();
	}
}
