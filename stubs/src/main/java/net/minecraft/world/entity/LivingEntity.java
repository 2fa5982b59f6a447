// Stand-in for Minecraft: a living entity, what it holds and uses, and the effects it received.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class LivingEntity extends Entity {
	/** Every effect it received, in order. */
	public final List<MobEffectInstance> effects = new ArrayList<>();
	private ItemStack mainHand = ItemStack.EMPTY;
	private ItemStack useItem = ItemStack.EMPTY;
	private int useItemRemaining;

	public LivingEntity(Level level) {
		super(level);
	}

	/** The main hand is the only one here. */
	public ItemStack getItemInHand(InteractionHand hand) {
		return mainHand;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		mainHand = stack;
	}

	public ItemStack getMainHandItem() {
		return mainHand;
	}

	public void startUsingItem(InteractionHand hand) {
		useItem = getItemInHand(hand);
		useItemRemaining = useItem.getItem().getUseDuration(useItem, this);
	}

	public int getTicksUsingItem() {
		return useItem == ItemStack.EMPTY ? 0 : useItem.getItem().getUseDuration(useItem, this) - useItemRemaining;
	}

	public void addEffect(MobEffectInstance effect) {
		effects.add(effect);
	}

	public void tick() {
		NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(this));
		// The count falls past zero here, whereas Minecraft finishes the use when it runs out. So
		// in this stub an item with a use duration of 0 still counts up.
		if (useItem != ItemStack.EMPTY)
			useItemRemaining--;
	}

	public void releaseUsingItem() {
		NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Stop(this));
		useItem = ItemStack.EMPTY;
	}
}
