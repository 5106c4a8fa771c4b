// Stand-in of Minecraft's Effects for the creraces build: the vanilla effects the mod uses.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76421_d = new Effect(EffectType.HARMFUL, 5926017).setRegistryName("minecraft:slowness");
	public static final Effect field_76437_t = new Effect(EffectType.HARMFUL, 4738376).setRegistryName("minecraft:weakness");
	public static final Effect field_82731_v = new Effect(EffectType.HARMFUL, 3484199).setRegistryName("minecraft:wither");
	public static final Effect field_76426_n = new Effect(EffectType.BENEFICIAL, 14981690).setRegistryName("minecraft:fire_resistance");
}
