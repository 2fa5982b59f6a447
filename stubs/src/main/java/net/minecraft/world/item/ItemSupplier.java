// Stand-in for Minecraft: what an entity drawn as an item shows.
package net.minecraft.world.item;

public interface ItemSupplier {
	ItemStack getItem();
}
