// Stand-in of Minecraft's EffectType for the creraces build.
package net.minecraft.potion;

public enum EffectType {
	BENEFICIAL, HARMFUL, NEUTRAL
}
