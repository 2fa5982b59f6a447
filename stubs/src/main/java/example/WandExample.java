// Example: does the game's part for the mod on the class path, as the README says. Usage: WandExample client|server TICKS
package example;

import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public class WandExample {
	public static void main(String[] args) throws Exception {
		Map<EntityType<?>, EntityRendererProvider<?>> renderers = ModLoader.load(args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
		Level level = new Level(false);
		Player player = new Player(level);
		player.setPos(0, 64, 0);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("beam_of_destruction:wand_of_destruction"))));
		player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
		for (int tick = Integer.parseInt(args[1]); tick > 0; tick--)
			player.tick();
		player.releaseUsingItem();

		EntityType<?> beam = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("beam_of_destruction:beam_object"));
		if (renderers.get(beam) != null && renderers.get(beam).create(new EntityRendererProvider.Context()) instanceof ThrownItemRenderer renderer) {
			Item drawn = renderer.render(beam.create(level)).getItem();
			System.out.println("beam_object renderer: ThrownItemRenderer drawing " + (drawn == player.getMainHandItem().getItem() ? "the wand" : drawn));
		}
		System.out.println("sounds: " + firstAndLast(level.sounds));
		System.out.println("particles: " + level.particles.size());
		System.out.println("explosions: " + firstAndLast(level.explosions));
		System.out.println("effects: " + firstAndLast(player.effects));
	}

	static String firstAndLast(List<?> list) {
		return list.size() + (list.isEmpty() ? "" : "\n  first " + list.get(0) + "\n  last  " + list.get(list.size() - 1));
	}
}
