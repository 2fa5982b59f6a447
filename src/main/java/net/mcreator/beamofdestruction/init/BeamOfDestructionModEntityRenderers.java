/*
 * Client-only subscriber that, when entity renderers are registered, draws the beam object entity
 * type with the vanilla thrown-item renderer, so it shows as its item sprite.
 */
package net.mcreator.beamofdestruction.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class BeamOfDestructionModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(BeamOfDestructionModEntities.BEAM_OBJECT.get(), ThrownItemRenderer::new);
	}
}
