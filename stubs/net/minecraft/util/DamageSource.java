// Stand-in of Minecraft's DamageSource for the creraces build: a damage type by name.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_82727_n = new DamageSource("wither");
	public static final DamageSource field_76377_j = new DamageSource("generic");

	public DamageSource(String damageType) {
	}
}
