/*
 * On release of a wand held in use for at least 30 ticks, spawns three rings of end-rod particles
 * facing the look direction. The rings sit 4, 12 and 24 blocks ahead of a point 1.5 blocks above
 * the entity. The Stop handler feeds the private execute, which builds two vectors at right angles
 * to the look vector and to each other. It then scatters points on each ring within that plane and
 * launches them outward. The rings grow in radius (about 3, 6, 9) and in particle count (100, 150,
 * 200).
 */
package net.mcreator.beamofdestruction.procedures;

import javax.annotation.Nullable;

import net.mcreator.beamofdestruction.init.BeamOfDestructionModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

@EventBusSubscriber
public class MoreWandParticlesProcedure {
	@SubscribeEvent
	public static void onUseItemStop(LivingEntityUseItemEvent.Stop event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double px = 0;
		double py = 0;
		double pz = 0;
		double ex = 0;
		double ey = 0;
		double ez = 0;
		double cx = 0;
		double cy = 0;
		double cz = 0;
		double dx = 0;
		double dy = 0;
		double r = 0;
		double t = 0;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BeamOfDestructionModItems.WAND_OF_DESTRUCTION.get())
				&& (entity instanceof LivingEntity _livingEntity2 ? _livingEntity2.getTicksUsingItem() : 0) >= 30) {
			cx = entity.getX() + entity.getLookAngle().x() * 4;
			cy = entity.getY() + 1.5 + entity.getLookAngle().y() * 4;
			cz = entity.getZ() + entity.getLookAngle().z() * 4;
			// (px, py, pz) and (ex, ey, ez) lie across the look direction and span the plane of each ring
			px = entity.getLookAngle().z() * -1;
			py = 0;
			pz = entity.getLookAngle().x();
			// For a unit look (x,y,z), p·look, e·look and p·e are all zero, and both vectors have
			// length sqrt(x²+z²). Looking along (1,0,0) gives p=(0,0,1) and e=(0,-1,0); looking
			// straight up or down shrinks both to zero and collapses each ring onto its centre.
			ex = entity.getLookAngle().x() * entity.getLookAngle().y();
			ey = (Math.pow(entity.getLookAngle().x(), 2) + Math.pow(entity.getLookAngle().z(), 2)) * -1;
			ez = entity.getLookAngle().z() * entity.getLookAngle().y();
			for (int index0 = 0; index0 < 100; index0++) {
				// t picks an angle round the ring. r = 3·sqrt(u) with u in [0.8,1] keeps the
				// radius between about 2.68 and 3, so points sit in a thin band rather than a
				// filled disc.
				t = Mth.nextDouble(RandomSource.create(), 0, 2 * Math.PI);
				r = 3 * Math.pow(Mth.nextDouble(RandomSource.create(), 0.8, 1), 0.5);
				dx = Math.cos(t) * r;
				dy = Math.sin(t) * r;
				// Velocity is the same in-plane offset scaled by a separate random 0.1–0.2 per
				// axis, so each particle drifts roughly outward from the ring centre.
				world.addParticle(ParticleTypes.END_ROD, cx + px * dx + ex * dy, cy + py * dx + ey * dy, cz + pz * dx + ez * dy,
						(px * dx + ex * dy) * Mth.nextDouble(RandomSource.create(), 0.1, 0.2), (py * dx + ey * dy) * Mth.nextDouble(RandomSource.create(), 0.1, 0.2),
						(pz * dx + ez * dy) * Mth.nextDouble(RandomSource.create(), 0.1, 0.2));
			}
			// Moving 8 more blocks puts the second ring's centre 12 blocks along the look.
			cx = cx + entity.getLookAngle().x() * 8;
			cy = cy + entity.getLookAngle().y() * 8;
			cz = cz + entity.getLookAngle().z() * 8;
			for (int index1 = 0; index1 < 150; index1++) {
				t = Mth.nextDouble(RandomSource.create(), 0, 2 * Math.PI);
				r = 6 * Math.pow(Mth.nextDouble(RandomSource.create(), 0.8, 1), 0.5);
				dx = Math.cos(t) * r;
				dy = Math.sin(t) * r;
				world.addParticle(ParticleTypes.END_ROD, cx + px * dx + ex * dy, cy + py * dx + ey * dy, cz + pz * dx + ez * dy,
						(px * dx + ex * dy) * Mth.nextDouble(RandomSource.create(), 0.1, 0.2), (py * dx + ey * dy) * Mth.nextDouble(RandomSource.create(), 0.1, 0.2),
						(pz * dx + ez * dy) * Mth.nextDouble(RandomSource.create(), 0.1, 0.2));
			}
			// Moving 12 more blocks puts the third ring, of radius up to 9, 24 blocks ahead.
			cx = cx + entity.getLookAngle().x() * 12;
			cy = cy + entity.getLookAngle().y() * 12;
			cz = cz + entity.getLookAngle().z() * 12;
			for (int index2 = 0; index2 < 200; index2++) {
				t = Mth.nextDouble(RandomSource.create(), 0, 2 * Math.PI);
				r = 9 * Math.pow(Mth.nextDouble(RandomSource.create(), 0.8, 1), 0.5);
				dx = Math.cos(t) * r;
				dy = Math.sin(t) * r;
				world.addParticle(ParticleTypes.END_ROD, cx + px * dx + ex * dy, cy + py * dx + ey * dy, cz + pz * dx + ez * dy,
						(px * dx + ex * dy) * Mth.nextDouble(RandomSource.create(), 0.1, 0.2), (py * dx + ey * dy) * Mth.nextDouble(RandomSource.create(), 0.1, 0.2),
						(pz * dx + ez * dy) * Mth.nextDouble(RandomSource.create(), 0.1, 0.2));
			}
		}
	}
}
