/*
 * Checks that player and world variables reach the client, that player variables survive a
 * respawn, and that an entity without the capability reads defaults. The reflective each helper
 * drives all three. It fills every instance field of a variables object with distinct values, then
 * compares another object with it field by field, so new fields are covered without editing the
 * tests.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import mc.sayda.creraces.CreracesModVariables.MapVariables;
import mc.sayda.creraces.CreracesModVariables.PlayerVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.LazyOptional;

import org.junit.jupiter.api.Test;

public class CreracesModVariablesTest {
	static LazyOptional<PlayerVariables> cap(Entity e) {
		return e.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null);
	}

	static PlayerVariables vars(Entity e) {
		return cap(e).orElseThrow(AssertionError::new);
	}

	// Sets every field to a non-default value (or, with want null, checks the defaults).
	static void each(Object o, Object want) throws Exception {
		// Counter for distinct values: fields declared as a double, a String and a double, in that
		// order, get 1.0, "s2" and 3.0.
		int i = 1;
		for (Field f : o.getClass().getDeclaredFields())
			if (!Modifier.isStatic(f.getModifiers())) {
				// Only double, boolean and String fields are handled; any other type is checked
				// against "" and filled with a String.
				Class<?> t = f.getType();
				if (want == null)
					assertEquals(t == double.class ? (Object) 0.0 : t == boolean.class ? (Object) false : "", f.get(o), f.getName());
				else if (want == o)
					f.set(o, t == double.class ? (Object) (double) i++ : t == boolean.class ? (Object) true : "s" + i++);
				else
					assertEquals(f.get(want), f.get(o), f.getName());
			}
	}

	@Test
	void playerVariablesReachClientAndSurviveRespawn() throws Exception {
		MinecraftServer server = MinecraftServer.start();
		Minecraft mc = Minecraft.func_71410_x();
		ServerPlayerEntity p = server.login("Vars", false);
		PlayerVariables v = vars(p);
		// Filled on the server object before syncing, so each field the client later matches must
		// have been sent.
		each(v, v);
		v.syncPlayerVariables(p);
		server.tick();
		each(vars(mc.field_71439_g), v);
		// After respawn the new server player must carry all of v's values, and so must the client
		// player.
		ServerPlayerEntity q = server.respawn(p);
		server.tick();
		each(vars(q), v);
		each(vars(mc.field_71439_g), v);
	}

	@Test
	void worldVariablesReachClient() throws Exception {
		MinecraftServer server = MinecraftServer.start();
		ServerWorld world = server.func_241755_D_();
		MapVariables data = MapVariables.get(world);
		data.UseTeams = true;
		// The client copy is replaced by a fresh object, so only the login sync can make UseTeams
		// true there.
		MapVariables.clientSide = new MapVariables();
		server.login("World", false);
		server.tick();
		assertTrue(MapVariables.get(Minecraft.func_71410_x().field_71441_e).UseTeams, "sync on login");
		each(data, data);
		data.syncData(world);
		// syncData must also leave func_76188_b returning true on the server copy.
		assertTrue(data.func_76188_b());
		server.tick();
		each(MapVariables.get(Minecraft.func_71410_x().field_71441_e), data);
	}

	@Test
	void entityWithoutCapabilityReadsDefaults() throws Exception {
		LivingEntity e = new LivingEntity(MinecraftServer.start().func_241755_D_());
		assertFalse(cap(e).isPresent());
		// The orElse fallback must hold defaults: 0.0, false and "" for double, boolean and String
		// fields.
		each(cap(e).orElse(new PlayerVariables()), null);
	}
}
