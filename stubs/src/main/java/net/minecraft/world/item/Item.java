// Stand-in for Minecraft: an item; a plain one is not used by holding it.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
	public Item(Properties properties) {
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return new InteractionResultHolder<>(false, player.getItemInHand(hand));
	}

	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return 0;
	}

	public static class Properties {
	}
}
