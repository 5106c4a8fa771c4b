/*
 * Registers a beneficial status effect named water_resistance_effect with a fixed color value and
 * no behavior beyond Effect's own.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@CreracesModElements.ModElement.Tag
public class WaterResistanceEffectPotionEffect extends CreracesModElements.ModElement {
	/**
	 * Filled once the effect is registered. WaterResistancePotion reads this field when potions
	 * register, so the effect must already be registered by then.
	 */
	@ObjectHolder("creraces:water_resistance_effect")
	public static final Effect potion = null;

	public WaterResistanceEffectPotionEffect(CreracesModElements instance) {
		super(instance, 246);
		// Registers a new EffectCustom through the handler when the effect registry event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -16737844);
			setRegistryName("water_resistance_effect");
		}
	}
}
