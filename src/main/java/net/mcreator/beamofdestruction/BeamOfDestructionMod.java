/*
 * Mod entry point: it is constructed with the mod event bus, and it attaches the item and entity
 * deferred registers to that bus so their entries are registered when registration runs.
 */
package net.mcreator.beamofdestruction;

import net.mcreator.beamofdestruction.init.BeamOfDestructionModEntities;
import net.mcreator.beamofdestruction.init.BeamOfDestructionModItems;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("beam_of_destruction")
public class BeamOfDestructionMod {
	public BeamOfDestructionMod(IEventBus modEventBus) {
		BeamOfDestructionModItems.REGISTRY.register(modEventBus);
		BeamOfDestructionModEntities.REGISTRY.register(modEventBus);
	}
}
