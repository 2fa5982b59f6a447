/*
 * A throwable item projectile with no behaviour of its own except its default item, the wand. The
 * wand is what an item-drawing renderer shows for it.
 */
package net.mcreator.beamofdestruction.entity;

import net.mcreator.beamofdestruction.init.BeamOfDestructionModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class BeamObjectEntity extends ThrowableItemProjectile {
	public BeamObjectEntity(EntityType<? extends BeamObjectEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		return BeamOfDestructionModItems.WAND_OF_DESTRUCTION.get();
	}
}
