/*
 * Runs on every entity tick to give wand charging its sound and particle feedback, driven only by
 * how long the entity has been using the wand in its main hand. While it is in use, an enchanting
 * sound plays each tick with rising pitch. Up to tick 30, particles are pulled in from a cube that
 * shrinks to nothing. At exactly tick 30 a chime and a burst mark full charge, and from tick 30 on
 * particles rise around the entity. The 30-tick mark matches the threshold BeamProcedure and
 * MoreWandParticlesProcedure check on release.
 */
package net.mcreator.beamofdestruction.procedures;

import javax.annotation.Nullable;

import net.mcreator.beamofdestruction.init.BeamOfDestructionModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class WandSoundProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// This runs for every ticking entity; non-living ones fail the main-hand test at once.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BeamOfDestructionModItems.WAND_OF_DESTRUCTION.get())
				&& 0 < (entity instanceof LivingEntity _livingEntity2 ? _livingEntity2.getTicksUsingItem() : 0)) {
			// The server plays the sound to nearby players with nobody excluded, and the client
			// plays a local copy. Pitch is ticks/2 − 10: tick 20 gives 0, tick 30 gives 5, tick 40
			// gives 10.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.enchantment_table.use")), SoundSource.VOICE, 1,
							(float) ((entity instanceof LivingEntity _livingEntity7 ? _livingEntity7.getTicksUsingItem() : 0) / 2.0 - 10));
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.enchantment_table.use")), SoundSource.VOICE, 1,
							(float) ((entity instanceof LivingEntity _livingEntity11 ? _livingEntity11.getTicksUsingItem() : 0) / 2.0 - 10), false);
				}
			}
		}
		// while charging, particles are drawn inwards from a shrinking random cube around the entity
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BeamOfDestructionModItems.WAND_OF_DESTRUCTION.get())
				&& 0 < (entity instanceof LivingEntity _livingEntity15 ? _livingEntity15.getTicksUsingItem() : 0)
				&& 30 >= (entity instanceof LivingEntity _livingEntity17 ? _livingEntity17.getTicksUsingItem() : 0)) {
			// Half-width is 5·(1 − ticks/30): 5 blocks at tick 0, 2.5 at tick 15 and 0 at tick 30,
			// so the spawn box closes in on the entity as the charge builds.
			dx = Mth.nextDouble(RandomSource.create(), -5 * (1 - (entity instanceof LivingEntity _livingEntity19 ? _livingEntity19.getTicksUsingItem() : 0) / 30.0),
					5 * (1 - (entity instanceof LivingEntity _livingEntity23 ? _livingEntity23.getTicksUsingItem() : 0) / 30.0));
			dy = Mth.nextDouble(RandomSource.create(), -5 * (1 - (entity instanceof LivingEntity _livingEntity27 ? _livingEntity27.getTicksUsingItem() : 0) / 30.0),
					5 * (1 - (entity instanceof LivingEntity _livingEntity31 ? _livingEntity31.getTicksUsingItem() : 0) / 30.0));
			dz = Mth.nextDouble(RandomSource.create(), -5 * (1 - (entity instanceof LivingEntity _livingEntity35 ? _livingEntity35.getTicksUsingItem() : 0) / 30.0),
					5 * (1 - (entity instanceof LivingEntity _livingEntity39 ? _livingEntity39.getTicksUsingItem() : 0) / 30.0));
			// Horizontal velocity −dx/10 and −dz/10 points back at the entity, and vertical (1 −
			// dy)/10 adds a 0.1 upward bias. The entity's own motion is added so particles keep
			// pace while it moves.
			world.addParticle(ParticleTypes.END_ROD, entity.getX() + dx, entity.getY() + dy + 0.9, entity.getZ() + dz, (dx * -1) / 10 + entity.getDeltaMovement().x(),
					((dy - 1) * -1) / 10 + entity.getDeltaMovement().y(), (dz * -1) / 10 + entity.getDeltaMovement().z());
		}
		// Only at exactly tick 30, an amethyst step plays at volume 100 and pitch 100, and 100
		// particles burst from one block up with random velocity up to 0.5 per axis. On this tick
		// the charging branch above also runs, with zero spread.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BeamOfDestructionModItems.WAND_OF_DESTRUCTION.get())
				&& 30 == (entity instanceof LivingEntity _livingEntity44 ? _livingEntity44.getTicksUsingItem() : 0)) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.step")),
							SoundSource.VOICE, 100, 100);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.step")), SoundSource.VOICE, 100, 100, false);
				}
			}
			for (int index0 = 0; index0 < 100; index0++) {
				world.addParticle(ParticleTypes.END_ROD, entity.getX(), entity.getY() + 1, entity.getZ(), Mth.nextDouble(RandomSource.create(), -0.5, 0.5),
						Mth.nextDouble(RandomSource.create(), -0.5, 0.5), Mth.nextDouble(RandomSource.create(), -0.5, 0.5));
			}
		}
		// From tick 30 onward, one particle per tick appears at a random spot within 5 blocks on x
		// and z at foot level, rising at 0.1 to 1.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BeamOfDestructionModItems.WAND_OF_DESTRUCTION.get())
				&& 30 <= (entity instanceof LivingEntity _livingEntity48 ? _livingEntity48.getTicksUsingItem() : 0)) {
			world.addParticle(ParticleTypes.END_ROD, entity.getX() + Mth.nextDouble(RandomSource.create(), -5, 5), entity.getY(), entity.getZ() + Mth.nextDouble(RandomSource.create(), -5, 5),
					0, Mth.nextDouble(RandomSource.create(), 0.1, 1), 0);
		}
	}
}
