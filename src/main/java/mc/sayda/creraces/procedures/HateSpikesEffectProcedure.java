/*
 * Punishes an entity with a timed effect and one point of damage, scaled by a level stored for the
 * whole world rather than for the entity. Entities whose IsRace equals 18.5 are exempt, and a
 * level other than 0 to 4 leads to nothing being done.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;

public class HateSpikesEffectProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure HateSpikesEffect!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure HateSpikesEffect!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// IsRace is compared by exact double equality, so only 18.5 itself exempts the entity; an
		// entity without the capability is judged on a fresh PlayerVariables default.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 18.5)) {
			// GlobalAbilityLevel comes from this world's MapVariables, so every entity handled in
			// the same world gets the same tier.
			if (CreracesModVariables.MapVariables.get(world).GlobalAbilityLevel == 1) {
				// Durations are 80 ticks at level 0, then 120, 140, 160 and 180 for levels 1 to 4;
				// the amplifier becomes 1 from level 3, so level 3 gives 160 ticks at amplifier 1.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 120, 0));
				}
				// Damage stays at 1 in every tier; only the effect changes.
				entity.func_70097_a(DamageSource.field_82727_n, 1);
			} else if (CreracesModVariables.MapVariables.get(world).GlobalAbilityLevel == 2) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 140, 0));
				}
				entity.func_70097_a(DamageSource.field_82727_n, 1);
			} else if (CreracesModVariables.MapVariables.get(world).GlobalAbilityLevel == 3) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 160, 1));
				}
				entity.func_70097_a(DamageSource.field_82727_n, 1);
			} else if (CreracesModVariables.MapVariables.get(world).GlobalAbilityLevel == 4) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 180, 1));
				}
				entity.func_70097_a(DamageSource.field_82727_n, 1);
			} else if (CreracesModVariables.MapVariables.get(world).GlobalAbilityLevel == 0) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 80, 0));
				}
				entity.func_70097_a(DamageSource.field_82727_n, 1);
			}
		}
	}
}
