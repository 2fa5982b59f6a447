// Stand-in for NeoForge: entries made, registered and bound on RegisterEvent, once attached to the mod bus.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	final String namespace;
	private final Map<ResourceLocation, T> registry;
	private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	DeferredRegister(Map<ResourceLocation, T> registry, String namespace) {
		this.registry = registry;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String namespace) {
		return new DeferredRegister<>(registry, namespace);
	}

	public static Items createItems(String namespace) {
		return new Items(namespace);
	}

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) {
		return add(new DeferredHolder<>(new ResourceLocation(namespace, name)), sup);
	}

	<H extends DeferredHolder<T, ?>> H add(H holder, Supplier<? extends T> sup) {
		// Unlike NeoForge, which throws IllegalArgumentException, this stub does no duplicate-name
		// check.
		entries.put(holder, sup);
		return holder;
	}

	public void register(IEventBus bus) {
		// This stub handles every RegisterEvent without filtering by registry, and it allows a
		// second bus; NeoForge checks both.
		bus.addListener(RegisterEvent.class, event -> entries.forEach((holder, sup) -> {
			T value = sup.get();
			registry.put(holder.id, value);
			holder.bind(value);
		}));
	}

	public static class Items extends DeferredRegister<Item> {
		Items(String namespace) {
			super(BuiltInRegistries.ITEM, namespace);
		}

		@Override
		public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> sup) {
			return add(new DeferredItem<>(new ResourceLocation(namespace, name)), sup);
		}
	}
}
