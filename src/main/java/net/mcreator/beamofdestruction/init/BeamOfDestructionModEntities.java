/*
 * Holds the mod's entity-type deferred register and its one entry, beam_object. The mod
 * constructor attaches the register to the mod bus, and BEAM_OBJECT resolves only after
 * registration has run.
 */
package net.mcreator.beamofdestruction.init;

import net.mcreator.beamofdestruction.entity.BeamObjectEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BeamOfDestructionModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "beam_of_destruction");
	/**
	 * A square box 0.25 blocks on each side in the MISC category, with each entity made through
	 * BeamObjectEntity's constructor.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BeamObjectEntity>> BEAM_OBJECT = REGISTRY.register("beam_object",
			() -> EntityType.Builder.<BeamObjectEntity>of(BeamObjectEntity::new, MobCategory.MISC).sized(0.25f, 0.25f).build("beam_object"));
}
