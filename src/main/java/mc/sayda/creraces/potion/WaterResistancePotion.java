/*
 * Registers a potion type named water_resistance that gives the effect from
 * WaterResistanceEffectPotionEffect.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@CreracesModElements.ModElement.Tag
public class WaterResistancePotion extends CreracesModElements.ModElement {
	/**
	 * Stays null until the potion is registered under this name.
	 */
	@ObjectHolder("creraces:water_resistance")
	public static final Potion potionType = null;

	public WaterResistancePotion(CreracesModElements instance) {
		super(instance, 247);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PotionRegisterHandler());
	}

	private static class PotionRegisterHandler {
		@SubscribeEvent
		public void registerPotion(RegistryEvent.Register<Potion> event) {
			// The effect field is read when this event fires, not at class load. The duration of
			// 3600 ticks is 180 seconds at 20 ticks a second; amplifier 0 is the first level, not
			// ambient, with particles shown.
			event.getRegistry().register(new Potion(new EffectInstance(WaterResistanceEffectPotionEffect.potion, 3600, 0, false, true))
					.setRegistryName("water_resistance"));
		}
	}
}
