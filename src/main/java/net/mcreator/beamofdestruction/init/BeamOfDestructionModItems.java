/*
 * Deferred item register for the beam_of_destruction namespace, holding one wand item built by
 * WandOfDestructionItem's constructor; REGISTRY has to be attached to the mod event bus before
 * WAND_OF_DESTRUCTION.get() can resolve.
 */
package net.mcreator.beamofdestruction.init;

import net.mcreator.beamofdestruction.item.WandOfDestructionItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BeamOfDestructionModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("beam_of_destruction");
	public static final DeferredItem<Item> WAND_OF_DESTRUCTION = REGISTRY.register("wand_of_destruction", WandOfDestructionItem::new);

}
