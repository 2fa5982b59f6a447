// Stand-in for NeoForge's loader: loads the mod classes beside META-INF/neoforge.mods.toml in class path folders.
package net.neoforged.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	/** Loads the mods on the side given and returns the entity renderers they registered, none on a server. */
	public static Map<EntityType<?>, EntityRendererProvider<?>> load(Dist dist) throws Exception {
		IEventBus modBus = BusBuilder.builder().build();
		ClassLoader loader = ModLoader.class.getClassLoader();
		// Reads mods only from folders on the class path, whereas NeoForge also loads them from
		// jar files.
		for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace(File.separatorChar, '.');
					Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
					EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
					if (subscriber != null && List.of(subscriber.value()).contains(dist))
						(Arrays.stream(type.getMethods()).anyMatch(method -> method.isAnnotationPresent(SubscribeEvent.class)
								&& IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0])) ? modBus : NeoForge.EVENT_BUS).register(type);
					// Needs a constructor taking exactly one IEventBus, whereas NeoForge also
					// accepts mod constructors that take a ModContainer or Dist.
					if (type.isAnnotationPresent(Mod.class))
						type.getConstructor(IEventBus.class).newInstance(modBus);
				}
			}
		}
		modBus.post(new RegisterEvent());
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		if (dist == Dist.CLIENT)
			modBus.post(renderers);
		return renderers.renderers;
	}
}
