/*
 * Fires a straight chain of explosions along the wielder's look direction when they let go of the
 * wand after holding it in use for at least 30 ticks. The Stop handler passes the event's entity
 * and its level to the private execute. That method keeps the moving explosion point and the fixed
 * direction in the entity's persistent data. It walks the point outward in three stages: ten
 * widening blasts, fifty full-power blasts, then fifteen fading ones. Each step first reapplies a
 * one-tick high Resistance effect to the wielder, then explodes on the server side only.
 */
package net.mcreator.beamofdestruction.procedures;

import javax.annotation.Nullable;

import net.mcreator.beamofdestruction.init.BeamOfDestructionModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

@EventBusSubscriber
public class BeamProcedure {
	/**
	 * Stop fires when the entity releases the use action before it finishes, so the charge length
	 * is whatever getTicksUsingItem reports at that moment.
	 */
	@SubscribeEvent
	public static void onUseItemStop(LivingEntityUseItemEvent.Stop event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity());
		}
	}

	/**
	 * Runs the same beam without an event object, for callers outside the event bus.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double er = 0;
		// Both tests go through LivingEntity; any other entity sees an empty stack and zero ticks,
		// so it never fires. 30 ticks is the same mark that WandSoundProcedure treats as full
		// charge.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BeamOfDestructionModItems.WAND_OF_DESTRUCTION.get())
				&& (entity instanceof LivingEntity _livingEntity2 ? _livingEntity2.getTicksUsingItem() : 0) >= 30) {
			// "xv/yv/zv" is the moving beam position, "xe/ye/ze" the look direction
			{
				// The beam starts 1.5 blocks above the entity's feet. The look vector is stored
				// once and is a unit vector, so each later step moves exactly its multiplier in
				// blocks.
				Entity _ent = entity;
				_ent.getPersistentData().putDouble("xv", entity.getX());
				_ent.getPersistentData().putDouble("yv", entity.getY() + 1.5);
				_ent.getPersistentData().putDouble("zv", entity.getZ());
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().putDouble("xe", entity.getLookAngle().x());
				_ent.getPersistentData().putDouble("ye", entity.getLookAngle().y());
				_ent.getPersistentData().putDouble("ze", entity.getLookAngle().z());
			}
			er = 5;
			// Stage 1 takes ten steps of 5 blocks, each with two explosions of power er, which
			// grows 5, 6, …, 14; the point ends 50 blocks out.
			for (int index0 = 0; index0 < 10; index0++) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("xv", (entity.getPersistentData().getDouble("xv") + entity.getPersistentData().getDouble("xe") * 5));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("yv", (entity.getPersistentData().getDouble("yv") + entity.getPersistentData().getDouble("ye") * 5));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("zv", (entity.getPersistentData().getDouble("zv") + entity.getPersistentData().getDouble("ze") * 5));
				}
				// Resistance lasts 1 tick at amplifier 250, with no ambient flag and no particles,
				// and is reapplied every step just before that step's blasts.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 1, 250, false, false));
				// Explosions have no source entity and happen only on a server Level; on the
				// client the loop still moves the stored point but nothing explodes.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(null, entity.getPersistentData().getDouble("xv"), entity.getPersistentData().getDouble("yv"), entity.getPersistentData().getDouble("zv"),
								(float) er, Level.ExplosionInteraction.MOB);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(null, entity.getPersistentData().getDouble("xv"), entity.getPersistentData().getDouble("yv"), entity.getPersistentData().getDouble("zv"),
								(float) er, Level.ExplosionInteraction.MOB);
					}
				}
				er = er + 1;
			}
			// Stage 2 takes fifty steps of 3 blocks at fixed power 15 with one explosion each,
			// carrying the point from 50 to 200 blocks out.
			for (int index1 = 0; index1 < 50; index1++) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("xv", (entity.getPersistentData().getDouble("xv") + entity.getPersistentData().getDouble("xe") * 3));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("yv", (entity.getPersistentData().getDouble("yv") + entity.getPersistentData().getDouble("ye") * 3));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("zv", (entity.getPersistentData().getDouble("zv") + entity.getPersistentData().getDouble("ze") * 3));
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 1, 250, false, false));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(null, entity.getPersistentData().getDouble("xv"), entity.getPersistentData().getDouble("yv"), entity.getPersistentData().getDouble("zv"),
								15, Level.ExplosionInteraction.MOB);
					}
				}
			}
			// Stage 3 takes fifteen steps of 5 blocks with two explosions each, and power falls
			// 15, 14, …, 1, so the beam tapers off at 275 blocks.
			er = 15;
			for (int index2 = 0; index2 < 15; index2++) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("xv", (entity.getPersistentData().getDouble("xv") + entity.getPersistentData().getDouble("xe") * 5));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("yv", (entity.getPersistentData().getDouble("yv") + entity.getPersistentData().getDouble("ye") * 5));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("zv", (entity.getPersistentData().getDouble("zv") + entity.getPersistentData().getDouble("ze") * 5));
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 1, 250, false, false));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(null, entity.getPersistentData().getDouble("xv"), entity.getPersistentData().getDouble("yv"), entity.getPersistentData().getDouble("zv"),
								(float) er, Level.ExplosionInteraction.MOB);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(null, entity.getPersistentData().getDouble("xv"), entity.getPersistentData().getDouble("yv"), entity.getPersistentData().getDouble("zv"),
								(float) er, Level.ExplosionInteraction.MOB);
					}
				}
				er = er - 1;
			}
		}
	}
}
