// Stand-in for Minecraft: what using an item gave, and whether the use was taken up.
package net.minecraft.world;

public record InteractionResultHolder<T>(boolean consumes, T object) {
	public static <T> InteractionResultHolder<T> consume(T object) {
		return new InteractionResultHolder<>(true, object);
	}
}
