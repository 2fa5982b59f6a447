/*
 * Loads the mod and drives a player who right-clicks the wand, is ticked and then releases it.
 * Each test builds its own Level, which records every explosion, sound and particle, and the test
 * reads those lists afterward. charged fixes the player's pose and charge, and offset turns a
 * point into its offset from a spot on the look line.
 */
package net.mcreator.beamofdestruction;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.beamofdestruction.init.BeamOfDestructionModEntities;
import net.mcreator.beamofdestruction.init.BeamOfDestructionModItems;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

class BeamOfDestructionModTest {
	/**
	 * Id of the wand, looked up in the item registry once loading has filled it.
	 */
	static final ResourceLocation WAND = ResourceLocation.parse("beam_of_destruction:wand_of_destruction");

	@BeforeAll
	static void load() throws Exception {
		// Loads on the client side so that registration and event subscribers are in place before
		// any test builds a player.
		ModLoader.load(Dist.CLIENT);
	}

	/** A player looking 30° west of south and 20° up, using the wand for the ticks given. */
	static Player charged(Level level, int ticks) {
		Player player = new Player(level);
		player.setPos(10, 64, -3);
		player.setYRot(30);
		player.setXRot(-20);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BuiltInRegistries.ITEM.get(WAND)));
		// Calls use directly, as a right-click would, so the use starts before the first tick and
		// the count begins at 0.
		player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
		for (int tick = 0; tick < ticks; tick++)
			player.tick();
		return player;
	}

	/** From the point that many blocks ahead of 1.5 above the feet to (x, y, z). */
	static double[] offset(Player player, double blocks, double x, double y, double z) {
		Vec3 look = player.getLookAngle();
		// With the pose set in charged, the look vector is about (-0.470, 0.342, 0.814).
		return new double[] { x - player.getX() - look.x() * blocks, y - player.getY() - 1.5 - look.y() * blocks, z - player.getZ() - look.z() * blocks };
	}

	@Test
	void loadingBindsTheWandAndBeamObjectAndDrawsItAsTheWandOnTheClientOnly() throws Exception {
		// Keeps the renderer map that this client load returns, which the BeforeAll load discards.
		Map<EntityType<?>, EntityRendererProvider<?>> renderers = ModLoader.load(Dist.CLIENT);
		EntityType<?> beam = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("beam_of_destruction:beam_object"));
		assertSame(BeamOfDestructionModItems.WAND_OF_DESTRUCTION.get(), BuiltInRegistries.ITEM.get(WAND));
		assertSame(BeamOfDestructionModEntities.BEAM_OBJECT.get(), beam);
		// The cast fails the test unless beam_object's renderer is a ThrownItemRenderer.
		ThrownItemRenderer renderer = (ThrownItemRenderer) renderers.get(beam).create(new EntityRendererProvider.Context());
		// It is drawn as the wand because that is the entity's default item.
		assertSame(BuiltInRegistries.ITEM.get(WAND), renderer.render(beam.create(new Level(true))).getItem());
		// A dedicated server load posts no renderer event, so nothing is registered.
		assertTrue(ModLoader.load(Dist.DEDICATED_SERVER).isEmpty());
	}

	@Test
	void usingTheWandStartsChargingAndEachTickCounts() {
		Player player = charged(new Level(false), 0);
		for (int tick = 1; tick <= 30; tick++) {
			player.tick();
			// The use started with no ticks counted, so after k ticks the count is exactly k.
			assertEquals(tick, player.getTicksUsingItem());
		}
	}

	@Test
	void chargingSoundRisesParticlesDrawInAndTick30ChimesWithABurst() {
		Level level = new Level(false);
		Player player = charged(level, 1);
		Level.Sound chime = new Level.Sound(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.step")), 100);
		// charged already ticked once, and the tick handler runs before the count drops, so on
		// loop tick k the handler sees k ticks. The rising pitch therefore goes from -9.5 at k=1
		// to 5 at k=30.
		for (int ticks = 1; ticks <= 32; ticks++) {
			int sounds = level.sounds.size(), particles = level.particles.size();
			player.tick();
			Level.Sound rising = new Level.Sound(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.enchantment_table.use")), ticks / 2f - 10);
			assertEquals(ticks == 30 ? List.of(rising, chime) : List.of(rising), level.sounds.subList(sounds, level.sounds.size()));
			// One particle is added each tick, plus 101 more on tick 30, so 102 in all on that
			// tick.
			assertEquals(particles + (ticks == 30 ? 102 : 1), level.particles.size());
			Level.Particle last = level.particles.get(level.particles.size() - 1);
			if (ticks < 30) {
				double inward = last.x() - player.getX();
				// A drawn-in particle starts within a radius that shrinks with the charge, from 5
				// blocks down to 2.5 at tick 15. Its speed is a tenth of its offset, pointing back
				// toward the player.
				assertTrue(Math.abs(inward) <= 5 * (1 - ticks / 30.0));
				assertEquals(-inward / 10, last.xSpeed(), 1e-9);
			} else {
				// From tick 30 on, the last particle sits at the feet's height and rises at 0.1 to
				// 1 per tick.
				assertEquals(player.getY(), last.y());
				assertTrue(last.ySpeed() >= 0.1 && last.ySpeed() <= 1);
			}
		}
	}

	@Test
	void releaseAfter30TicksFires100BlastsOut275BlocksEachAfterAResistance() {
		List<Integer> effectsAtBlast = new ArrayList<>();
		// A one-slot array lets the overriding explode read the player, which is only created
		// after the level.
		Player[] user = new Player[1];
		Level level = new Level(false) {
			@Override
			public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
				// Records how many Resistance effects the player holds at the moment of each
				// blast.
				effectsAtBlast.add(user[0].effects.size());
				super.explode(source, x, y, z, radius, interaction);
			}
		};
		Player player = user[0] = charged(level, 30);
		player.releaseUsingItem();

		assertEquals(100, level.explosions.size());
		Level.Explosion first = level.explosions.get(0), last = level.explosions.get(99);
		// The first blast is 5 blocks ahead of the eyes, about (7.651, 67.210, 1.069) for this
		// pose.
		assertArrayEquals(new double[3], offset(player, 5, first.x(), first.y(), first.z()), 1e-9);
		// The last blast is 275 blocks ahead, about (-119.21, 159.56, 220.79).
		assertArrayEquals(new double[3], offset(player, 275, last.x(), last.y(), last.z()), 1e-9);
		assertEquals(5, first.radius());
		assertEquals(1, last.radius());
		// one new Resistance before the blasts at each new spot
		for (int blast = 0; blast < 100; blast++)
			assertEquals(level.explosions.subList(0, blast + 1).stream().map(e -> List.of(e.x(), e.y(), e.z())).distinct().count(), (long) effectsAtBlast.get(blast));
		// 75 effects means only 75 of the 100 blast spots are distinct, and each one gets its
		// Resistance before its first blast.
		assertEquals(75, player.effects.size());
		// Every effect is Resistance lasting 1 tick at amplifier 250, neither ambient nor visible.
		player.effects.forEach(effect -> assertEquals(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 1, 250, false, false), effect));
	}

	@Test
	void releaseFiresNothingBefore30TicksOnTheClientOrWithAnotherItemInTheMainHand() {
		Level early = new Level(false);
		Player player = charged(early, 29);
		// Charging already added particles, so only those added after the release are compared.
		int particles = early.particles.size();
		player.releaseUsingItem();
		assertTrue(early.explosions.isEmpty() && player.effects.isEmpty() && early.particles.size() == particles);

		Level client = new Level(true);
		player = charged(client, 40);
		player.releaseUsingItem();
		assertTrue(client.explosions.isEmpty() && player.effects.isEmpty());

		Level other = new Level(false);
		player = charged(other, 0);
		// A plain item's use duration is 0, but its count still reaches 40. Nothing may fire,
		// because the main hand no longer holds the wand.
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(new Item(new Item.Properties())));
		player.startUsingItem(InteractionHand.MAIN_HAND);
		for (int tick = 0; tick < 40; tick++)
			player.tick();
		player.releaseUsingItem();
		// charged with 0 ticks drew no charging particles, so the list must be empty outright.
		assertTrue(other.explosions.isEmpty() && other.particles.isEmpty() && player.effects.isEmpty());
	}

	@Test
	void releaseAfter30TicksDrawsRingsOfRadius3And6And9At4And12And24BlocksAhead() {
		Level level = new Level(true);
		Player player = charged(level, 30);
		int start = level.particles.size();
		player.releaseUsingItem();

		// Three rings of 100, 150 and 200 particles, 450 in all.
		assertEquals(start + 450, level.particles.size());
		Vec3 look = player.getLookAngle();
		// ring++ runs after its value is used, so start advances by 100, then 150, then 200.
		for (int ring = 1; ring <= 3; start += 50 + 50 * ring++) {
			for (Level.Particle particle : level.particles.subList(start, start + 50 + 50 * ring)) {
				double[] offset = offset(player, new int[] { 4, 12, 24 }[ring - 1], particle.x(), particle.y(), particle.z());
				// A zero dot product with the look vector puts each particle in the plane square
				// to the look line at that ring's distance.
				assertEquals(0, offset[0] * look.x() + offset[1] * look.y() + offset[2] * look.z(), 1e-9);
				// Ring n stays within 3n blocks of its centre: 3, 6 and 9.
				assertTrue(Math.sqrt(offset[0] * offset[0] + offset[1] * offset[1] + offset[2] * offset[2]) <= 3 * ring + 1e-9);
			}
		}
	}
}
