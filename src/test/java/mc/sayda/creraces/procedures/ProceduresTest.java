/*
 * Calls the mod's procedures directly, or through a server tick, against a fresh server, a
 * logged-in player and a bare LivingEntity target. It checks effects, health, logging and issued
 * commands. Effects are compared as two numbers joined by "x", built by the effect helper from
 * func_76459_b and func_76458_c. GoopHit depends on the player's SkillSelect and Skill4Level,
 * HateSpikes on the world's GlobalAbilityLevel and the player's IsRace, and the tick-driven cases
 * on the setup made by the demon helper.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.CreracesModVariables.MapVariables;
import mc.sayda.creraces.CreracesModVariables.PlayerVariables;
import mc.sayda.creraces.potion.BleedingEffectPotionEffect;
import mc.sayda.creraces.potion.WaterResistancePotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ProceduresTest {
	MinecraftServer server;
	ServerPlayerEntity player;
	LivingEntity target;

	@BeforeEach
	void start() {
		// Each test starts its own server, player and target, so values set by one test are not
		// seen by the next.
		server = MinecraftServer.start();
		player = server.login("Bob", false);
		target = new LivingEntity(server.func_241755_D_());
	}

	static PlayerVariables vars(Entity e) {
		return e.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static String effect(LivingEntity e, Effect f) {
		for (EffectInstance i : e.func_70651_bq())
			if (i.func_188419_a() == f)
				return i.func_76459_b() + "x" + i.func_76458_c();
		return null;
	}

	Map<String, Object> deps(Object... kv) {
		Map<String, Object> m = new HashMap<>();
		// Reads key, value pairs; an odd-length list throws on kv[i + 1], and a null value is
		// stored as given, which the warning test relies on.
		for (int i = 0; i < kv.length; i += 2)
			m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	void goop(double select, double level) {
		vars(player).SkillSelect = select;
		vars(player).Skill4Level = level;
		GoopHitProcedure.executeProcedure(deps("entity", target, "sourceentity", player));
	}

	@Test
	void goopHitScalesWithSkill4Level() {
		// SkillSelect 4 with Skill4Level 3 must give 140x1 on both listed effects and a fixed 40x0
		// bleeding.
		goop(4, 3);
		assertEquals("140x1", effect(target, Effects.field_76421_d));
		assertEquals("140x1", effect(target, Effects.field_76437_t));
		assertNotNull(BleedingEffectPotionEffect.potion);
		assertEquals("40x0", effect(target, BleedingEffectPotionEffect.potion));
	}

	@Test
	void goopHitNeedsSkill4SelectedAndAKnownLevel() {
		goop(3, 3);
		// SkillSelect 3, and Skill4Level 5 with select 4, must each add nothing.
		goop(4, 5);
		assertTrue(target.func_70651_bq().isEmpty());
	}

	@Test
	void goopHitWarnsOnlyWhenEntityIsAbsent() {
		List<String> warned = new ArrayList<>();
		Logger log = (Logger) CreracesMod.LOGGER;
		Level old = log.getLevel();
		AbstractAppender app = new AbstractAppender("ProceduresTest", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent e) {
				warned.add(e.getLevel() + " " + e.getMessage().getFormattedMessage());
			}
		};
		app.start();
		log.addAppender(app);
		// Non-additive so the captured events do not also reach parent loggers during the calls;
		// restored in the finally block.
		log.setAdditive(false);
		// WARN lets the warning reach the appender whatever level the logger had before.
		log.setLevel(Level.WARN);
		try {
			GoopHitProcedure.executeProcedure(deps("sourceentity", player));
			// A key present with a null value must return without logging, so only the first
			// call's message is expected.
			GoopHitProcedure.executeProcedure(deps("entity", null, "sourceentity", player));
		} finally {
			log.setAdditive(true);
			log.removeAppender(app);
			log.setLevel(old);
			app.stop();
		}
		assertEquals(Arrays.asList("WARN Failed to load dependency entity for procedure GoopHit!"), warned);
	}

	void spikes(double level) {
		MapVariables.get(server.func_241755_D_()).GlobalAbilityLevel = level;
		HateSpikesEffectProcedure.executeProcedure(deps("world", server.func_241755_D_(), "entity", player));
	}

	@Test
	void hateSpikesScalesWithGlobalAbilityLevel() {
		// Level 0 must give 80x0 and cost one health point from 20; level 3 gives 160x1 and costs
		// one more, leaving 18.
		spikes(0);
		assertEquals("80x0", effect(player, Effects.field_82731_v));
		assertEquals(19, player.func_110143_aJ());
		spikes(3);
		assertEquals("160x1", effect(player, Effects.field_82731_v));
		assertEquals(18, player.func_110143_aJ());
	}

	@Test
	void hateSpikesSparesRace18_5AndUnknownLevels() {
		// IsRace 18.5 is spared at a known level and level 5 spares race 0, so health must stay at
		// 20 and no effect appears.
		vars(player).IsRace = 18.5;
		spikes(3);
		vars(player).IsRace = 0;
		spikes(5);
		assertTrue(player.func_70651_bq().isEmpty());
		assertEquals(20, player.func_110143_aJ());
	}

	ServerPlayerEntity demon(double race, double ranking) {
		vars(player).IsRace = race;
		vars(player).RaceRanking = ranking;
		// wet is set directly and func_70015_d(5) is called, the setup under which the tick tests
		// compare races.
		player.wet = true;
		player.func_70015_d(5);
		return player;
	}

	@Test
	void demonTickInWater() {
		demon(18, 1);
		server.tick();
		// One tick as race 18 with ranking 1 must give this 1000000x0 effect, clear func_70027_ad,
		// add 15x1 of field_76437_t and cost two health points.
		assertEquals("1000000x0", effect(player, Effects.field_76426_n));
		assertFalse(player.func_70027_ad());
		assertEquals("15x1", effect(player, Effects.field_76437_t));
		assertEquals(18, player.func_110143_aJ());
		// handled lists the commands the server ran; none are expected with UseTeams left off.
		assertTrue(server.func_195571_aL().handled.isEmpty());
	}

	@Test
	void demonFormsTakeNoDamageAndOtherRacesNothing() {
		demon(18.3, 0);
		ServerPlayerEntity human = server.login("Al", false);
		human.wet = true;
		human.func_70015_d(5);
		server.tick();
		// Race 18.3 with ranking 0 must get amplifier 0 and no damage, while the second player,
		// with default variables, keeps func_70027_ad true and gets no effect.
		assertEquals("15x0", effect(player, Effects.field_76437_t));
		assertEquals(20, player.func_110143_aJ());
		assertTrue(human.func_70651_bq().isEmpty());
		assertTrue(human.func_70027_ad());
	}

	@Test
	void waterResistancePotionSparesTheDemon() {
		demon(18, 1);
		// Applies each effect of the water resistance potion type to the player before the tick.
		for (EffectInstance e : WaterResistancePotion.potionType.func_185170_a())
			player.func_195064_c(e);
		server.tick();
		// With those effects the tick must add no field_76437_t and cost no health, yet still give
		// the 1000000x0 effect.
		assertNull(effect(player, Effects.field_76437_t));
		assertEquals(20, player.func_110143_aJ());
		assertEquals("1000000x0", effect(player, Effects.field_76426_n));
	}

	@Test
	void demonJoinsTeamWhenUseTeams() {
		MapVariables.get(server.func_241755_D_()).UseTeams = true;
		demon(18, 1);
		player.displayName = "[Demon] Bob";
		server.tick();
		// One join command for the player and one each for the two entity selectors; the command
		// uses "Bob", without the "[Demon] " prefix set on displayName.
		assertEquals(Arrays.asList("[4] team join Demon Bob", "[4] team join Demon @e[type=minecraft:blaze]",
				"[4] team join Demon @e[type=minecraft:ghast]"), server.func_195571_aL().handled);
	}
}
