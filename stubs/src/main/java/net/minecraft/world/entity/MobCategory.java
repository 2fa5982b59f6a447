// Stand-in for Minecraft: an entity's category.
package net.minecraft.world.entity;

public enum MobCategory {
	MISC
}
