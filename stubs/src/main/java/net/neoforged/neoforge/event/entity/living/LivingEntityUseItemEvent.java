// Stand-in for NeoForge: the item-use events of a living entity.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public abstract class LivingEntityUseItemEvent extends Event {
	private final LivingEntity entity;

	protected LivingEntityUseItemEvent(LivingEntity entity) {
		this.entity = entity;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	/**
	 * Carries only the entity, whereas NeoForge's Stop also gives the item and its remaining
	 * duration.
	 */
	public static class Stop extends LivingEntityUseItemEvent {
		public Stop(LivingEntity entity) {
			super(entity);
		}
	}
}
