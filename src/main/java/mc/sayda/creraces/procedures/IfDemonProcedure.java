/*
 * Runs on every player tick and acts only on players whose IsRace is in a fixed set of values.
 * GlobalTrigger packs the tick's player and world into a dependency map for executeProcedure. That
 * method keeps a long hidden effect running, adds a short effect when
 * WaterResistanceEffectPotionEffect is absent and func_203008_ap() is true, and, if the world's
 * UseTeams flag is set, issues team commands. Since all of this repeats on each tick, effects are
 * reapplied instead of tracked.
 */
package mc.sayda.creraces.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.potion.WaterResistanceEffectPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class IfDemonProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires at both START and END; filtering on END makes the procedure
			// run once per player per tick on each side that fires it.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				dependencies.put("world", entity.field_70170_p);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure IfDemon!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfDemon!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Nine exact double values, 18 and 18.1 through 18.8, select the race group; the
		// capability is re-read for each comparison.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 18)
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 18.1)
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 18.2)
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 18.3)
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 18.4)
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 18.5)
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 18.6)
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 18.7)
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 18.8))) {
			// With 1,000,000 ticks and both flags false, the effect shows no particles, and
			// reapplying it every tick keeps it from running out while the race holds.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76426_n, 1000000, 0, false, false));
			}
			entity.func_70066_B();
			// Each anonymous check scans the active effects for the
			// WaterResistanceEffectPotionEffect instance by identity and returns false for a
			// non-living entity.
			if ((!(new Object() {
				boolean check(Entity _ent) {
					if (_ent instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == WaterResistanceEffectPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) && entity.func_203008_ap()
					&& !(new Object() {
						boolean check(Entity _ent) {
							if (_ent instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == WaterResistanceEffectPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity)))) {
				// RaceRanking 1 uses amplifier 1 and any other ranking uses 0; at 15 ticks, the
				// effect lapses shortly after the condition stops being reapplied.
				if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).RaceRanking == 1) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_76437_t, 15, 1, false, false));
					}
				} else {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_76437_t, 15, 0, false, false));
					}
				}
				// Only IsRace exactly 18 also takes 2 damage, on every tick the condition holds.
				if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 18) {
					entity.func_70097_a(DamageSource.field_76377_j, 2);
				}
			}
			// When set, three commands run on every tick for every qualifying player, so
			// membership is asserted again each time rather than stored.
			if (CreracesModVariables.MapVariables.get(world).UseTeams) {
				// Commands are sent only when field_72995_K is false and a server is returned,
				// using a source built from the entity with argument 4.
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							entity.func_195051_bN().func_197031_a().func_197033_a(4),
							"team join Demon " + entity.func_195047_I_());
				}
				// These type-only @e selectors have no distance limit, so they are not restricted
				// to entities near this player.
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							entity.func_195051_bN().func_197031_a().func_197033_a(4),
							"team join Demon @e[type=minecraft:blaze]");
				}
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							entity.func_195051_bN().func_197031_a().func_197033_a(4),
							"team join Demon @e[type=minecraft:ghast]");
				}
			}
		}
	}
}
