// Stand-in for NeoForge: a registry entry, bound by RegisterEvent.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> {
	final ResourceLocation id;
	private R value;

	DeferredHolder(ResourceLocation id) {
		this.id = id;
	}

	@SuppressWarnings("unchecked")
	public T get() {
		// Unlike NeoForge, never looks up the registry itself.
		if (value == null)
			throw new IllegalStateException("Trying to access unbound value: " + id);
		return (T) value;
	}

	void bind(R value) {
		this.value = value;
	}
}
