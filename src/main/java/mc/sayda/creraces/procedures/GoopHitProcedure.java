/*
 * Applies timed effects to a struck entity according to the attacker's stored skill state. The
 * attacker's variables come from PLAYER_VARIABLES_CAPABILITY. Only when SkillSelect is 4 does
 * Skill4Level choose one of four tiers, and each tier gives the target three EffectInstance
 * objects. Nothing is applied for a non-living target, for another SkillSelect value, or for a
 * Skill4Level outside 1 to 4.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.potion.BleedingEffectPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class GoopHitProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key that is present but mapped to null
		// returns silently; in both cases no effect is applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure GoopHit!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				CreracesMod.LOGGER.warn("Failed to load dependency sourceentity for procedure GoopHit!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// If the attacker has no such capability, orElse substitutes a new PlayerVariables, so a
		// non-player attacker is judged on that object's default fields; the capability is looked
		// up again for every comparison below.
		if (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).SkillSelect == 4) {
			if (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).Skill4Level == 1) {
				// Durations are in ticks. Tier 1 gives 100 ticks (5 seconds at 20 ticks per
				// second) at amplifier 0, and each tier adds 20 ticks, reaching 160 at tier 4.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 0));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 0));
				}
				// The BleedingEffectPotionEffect instance is the same in every tier, 40 ticks at
				// amplifier 0; only the first two effects scale.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(BleedingEffectPotionEffect.potion, 40, 0));
				}
			} else if (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).Skill4Level == 2) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 0));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 120, 0));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(BleedingEffectPotionEffect.potion, 40, 0));
				}
			} else if (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).Skill4Level == 3) {
				// From tier 3 on, the first two effects use amplifier 1 instead of 0, so tier 3
				// gives 140 ticks at amplifier 1.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 140, 1));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 140, 1));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(BleedingEffectPotionEffect.potion, 40, 0));
				}
			} else if (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).Skill4Level == 4) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 160, 1));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 160, 1));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(BleedingEffectPotionEffect.potion, 40, 0));
				}
			}
		}
	}
}
