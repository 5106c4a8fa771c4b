// Stand-in of Minecraft's Potion for the creraces build: a registry entry holding effects.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Potion extends ForgeRegistryEntry<Potion> {
	private final List<EffectInstance> effects;

	public Potion(EffectInstance... effects) {
		this.effects = Collections.unmodifiableList(Arrays.asList(effects));
	}

	public List<EffectInstance> func_185170_a() {
		return effects;
	}
}
