/*
 * Drives the mod's GUI screens end to end. A player logs in, a container is opened at POS through
 * NetworkHooks.openGui, the client screen is drawn into text lines and its buttons are clicked.
 * Player or world variables are then checked on both the server player and its client twin.
 * Helpers share state through the fields server and p, so login must run before any helper that
 * uses them; open and click tick the server so the client side has caught up before assertions.
 */
package mc.sayda.creraces.gui;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.CreracesModVariables.MapVariables;
import mc.sayda.creraces.CreracesModVariables.PlayerVariables;
import mc.sayda.creraces.procedures.OpenRaceStatsGUIProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkHooks;

import org.junit.jupiter.api.Test;

class ScreensTest {
	/**
	 * Fixed position sent with every opened container; shows expects the containers to read back x
	 * 3, y 64 and z -7.
	 */
	static final BlockPos POS = new BlockPos(3, 64, -7);
	/**
	 * Prefix of a drawn texture line; drawn strips it to find the file under
	 * /assets/creraces/textures/screens/.
	 */
	static final String TEX = "texture creraces:textures/screens/";
	final Minecraft mc = Minecraft.func_71410_x();
	MinecraftServer server;
	ServerPlayerEntity p;

	void login(boolean op) {
		server = MinecraftServer.start();
		p = server.login("Tester", op);
		server.tick();
	}

	static PlayerVariables vars(PlayerEntity e) {
		// Gives null when the capability is absent, so a check on such an entity fails with a
		// NullPointerException.
		return e.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Runs one check on the server player's variables and on its client twin's, so a change made
	 * on one side and not synced fails.
	 */
	void both(Consumer<PlayerVariables> check) {
		check.accept(vars(p));
		check.accept(vars(p.clientTwin));
	}

	void open(IContainerFactory<?> factory) {
		// The factory gets a fresh buffer into which func_179255_a has written POS; shows then
		// expects x, y and z to equal POS.
		NetworkHooks.openGui(p, new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent("Test");
			}

			@Override
			public Container createMenu(int id, PlayerInventory inv, PlayerEntity player) {
				return factory.create(id, inv, new PacketBuffer(Unpooled.buffer()).func_179255_a(POS));
			}
		}, POS);
		server.tick();
	}

	// The client shows the screen, over the same kind of container on both sides, each read from its player and POS.
	void shows(Class<?> screen) throws Exception {
		assertTrue(screen.isInstance(mc.field_71462_r), "screen " + mc.field_71462_r);
		// Both sides must hold the same container class, not only matching field values.
		assertSame(p.field_71070_bA.getClass(), p.clientTwin.field_71070_bA.getClass());
		for (PlayerEntity e : new PlayerEntity[] {p, p.clientTwin}) {
			Container c = e.field_71070_bA;
			// x, y and z are compared as Integer boxes, so a container that stores them as double
			// fails, since assertEquals treats 3 and 3.0 as different objects.
			Object[][] want = {{"x", 3}, {"y", 64}, {"z", -7}, {"entity", e}, {"world", e.field_70170_p}};
			for (Object[] w : want) {
				// getDeclaredField looks only at the container's own class, so these fields must
				// be declared there, not inherited.
				Field f = c.getClass().getDeclaredField((String) w[0]);
				f.setAccessible(true);
				assertEquals(w[1], f.get(c), w[0] + " of " + c.getClass().getName());
			}
		}
	}

	void closed() {
		assertNull(mc.field_71462_r);
		// Closing must clear the screen and both players' field_71070_bA, not only the screen.
		assertNull(p.field_71070_bA);
		assertNull(p.clientTwin.field_71070_bA);
	}

	// Draws the screen; each expected line starts one drawn line; a texture must be on the class path.
	void drawn(String... starts) {
		// renderScreen clears mc.drawn before drawing, so only lines from this render are matched.
		mc.renderScreen();
		for (String s : starts) {
			// Each expected string is a prefix, so a text line is checked by label and position
			// alone, e.g. "text 20 hp at 21,-20 ".
			assertTrue(mc.drawn.stream().anyMatch(l -> l.startsWith(s)), s + " in " + mc.drawn);
			if (s.startsWith(TEX))
				assertNotNull(getClass().getResource("/assets/creraces/textures/screens/" + s.substring(TEX.length())), s);
		}
	}

	List<String> buttonsDrawn() {
		mc.renderScreen();
		List<String> out = new ArrayList<>();
		for (String l : mc.drawn)
			if (l.startsWith("button "))
				out.add(l.substring(7));
		return out;
	}

	// Clicks the nth button labelled so, then lets the server act and answer.
	void click(String label, int nth) {
		Screen s = mc.field_71462_r;
		for (Widget w : s.field_230710_m_)
			if (w.func_230458_i_().getString().equals(label) && nth-- == 0) {
				// The click lands one pixel inside the widget corner read from field_230690_l_ and
				// field_230691_m_, and func_231044_a_ must return true.
				assertTrue(s.func_231044_a_(w.field_230690_l_ + 1, w.field_230691_m_ + 1, 0));
				server.tick();
				server.tick();
				return;
			}
		fail("no button " + label);
	}

	void click(String label) {
		click(label, 0);
	}

	static Map<String, Object> deps(PlayerEntity e) {
		Map<String, Object> d = new HashMap<>();
		d.put("world", e.field_70170_p);
		d.put("x", 3);
		// y is a double while x and z are Integers, so the procedures are handed mixed number
		// types.
		d.put("y", 64.5);
		d.put("z", -7);
		d.put("entity", e);
		return d;
	}

	@Test
	void raceStatsShowsTheBranchLabels() throws Exception {
		login(true);
		// InGUI selects which labels OpenRaceStatsGUIProcedure writes; 2.0 gives the set asserted
		// below.
		vars(p).InGUI = 2.0;
		OpenRaceStatsGUIProcedure.executeProcedure(deps(p));
		PlayerVariables v = vars(p);
		assertEquals(Arrays.asList("20 hp", "0.86", "0.86", "0.96", "1 (+ 1%) AD", "2.0", " none", ""),
				Arrays.asList(v.StatLabel1, v.StatLabel2, v.StatLabel3, v.StatLabel4, v.StatLabel7, v.StatLabel10, v.StatEffect1, v.StatEffect2));
		server.tick();
		shows(RaceStatsGUIGuiWindow.class);
		// The label reaching the client twin shows the labels were synced, not only set on the
		// server.
		assertEquals("1 (+ 1%) AD", vars(p.clientTwin).StatLabel7);
		drawn(TEX + "stone_tablet.png", "text 20 hp at 21,-20 ", "text 0.86 at 21,-11 ", "text 1 (+ 1%) AD at 21,34 ",
				"text 2.0 at 21,61 ", "text  none at 21,79 ");
		assertTrue(buttonsDrawn().isEmpty());
	}

	@Test
	void raceStatsResetsAnUnmatchedValueAndOpensOnlyForTheServerPlayer() throws Exception {
		login(true);
		PlayerVariables v = vars(p);
		// An InGUI of 21 matches no branch, so the stale labels set next must be overwritten with
		// reset values.
		v.InGUI = 21;
		v.StatLabel2 = "stale";
		v.StatEffect2 = "old";
		OpenRaceStatsGUIProcedure.executeProcedure(deps(p));
		assertEquals("1.0", v.StatLabel2);
		assertEquals("", v.StatEffect2);
		server.tick();
		shows(RaceStatsGUIGuiWindow.class);
		assertEquals("1.0", vars(p.clientTwin).StatLabel2);
		drawn("text 1.0 at 21,-11 ", "text  none at 21,79 ");
		// func_231046_a_ with 256 must return true and leave both sides closed.
		assertTrue(mc.field_71462_r.func_231046_a_(256, 0, 0));
		closed();
		vars(p.clientTwin).StatLabel2 = "stale";
		// Run with the client twin instead: StatLabel2 is still reset, but no screen opens, as the
		// closed check after the tick shows.
		OpenRaceStatsGUIProcedure.executeProcedure(deps(p.clientTwin));
		server.tick();
		assertEquals("1.0", vars(p.clientTwin).StatLabel2);
		closed();
	}

	@Test
	void debugMenuButtons() throws Exception {
		login(true);
		PlayerVariables sv = vars(p);
		// Cooldowns and SkillPoints are set and synced before opening so the buttons start from
		// known values.
		sv.UltimateCooldown = sv.UltimateCooldown2 = sv.PassiveCooldown = 5;
		sv.SkillPoints = 3;
		sv.syncPlayerVariables(p);
		open(DebugMenuGui.GuiContainerMod::new);
		shows(DebugMenuGuiWindow.class);
		// Karma is changed only on the server after the sync; both sides expect 7 after CDReset,
		// so that click must sync every variable, not only the cooldowns.
		sv.Karma = 7;
		drawn(TEX + "debug_menu.png", "text The Debug Menu at ");
		assertEquals(Arrays.asList("CDReset", "Rankup", "Legacy", "Points", "PtReset", "< Back"), buttonsDrawn());
		click("CDReset");
		both(v -> assertArrayEquals(new double[] {0, 0, 0, 7}, new double[] {v.UltimateCooldown, v.UltimateCooldown2, v.PassiveCooldown, v.Karma}));
		click("Rankup");
		both(v -> assertEquals(1.0, v.RaceRanking));
		click("Points");
		both(v -> assertEquals(4.0, v.SkillPoints));
		click("PtReset");
		both(v -> assertEquals(0.0, v.SkillPoints));
		// The menu stays open after these four buttons, while Legacy closes it.
		shows(DebugMenuGuiWindow.class);
		click("Legacy");
		closed();
	}

	@Test
	void debugMenuHidesItsOptionsFromANonOperator() throws Exception {
		login(false);
		vars(p).UltimateCooldown = 5;
		vars(p).SkillPoints = 3;
		vars(p).syncPlayerVariables(p);
		open(DebugMenuGui.GuiContainerMod::new);
		assertEquals(Arrays.asList("< Back"), buttonsDrawn());
		// These buttons are not drawn for a non-operator, yet click finds them in the widget list,
		// and pressing each must leave the variables checked below unchanged.
		for (String b : new String[] {"CDReset", "Rankup", "Legacy", "Points", "PtReset"})
			click(b);
		shows(DebugMenuGuiWindow.class);
		both(v -> assertEquals(Arrays.asList(5.0, 0.0, 3.0), Arrays.asList(v.UltimateCooldown, v.RaceRanking, v.SkillPoints)));
		click("< Back");
		closed();
	}

	@Test
	void serverConfigFlipsEachFlagOnceOnBothSides() throws Exception {
		login(true);
		open(ServerConfigMenuGui.GuiContainerMod::new);
		shows(ServerConfigMenuGuiWindow.class);
		drawn(TEX + "server_config_menu.png", "text Server Config Options at ", "text false at 126,15 ");
		// Set on the server only; the client must still read 3.0 after the flag clicks, so each
		// flag sync carries the whole MapVariables.
		MapVariables.get(server.func_241755_D_()).GlobalAbilityLevel = 3;
		String[] flags = {"RaceGriefing", "SagWings", "CoinDrop", "UseTeams", "AllowA1", "AllowA2", "Experimental", "Safe Mode",
				"Online Mode"};
		for (int i = 0; i < flags.length; i++) {
			click(flags[i]);
			// After the click with index i the first i+1 flags read 1 and the rest 0, e.g. i = 2
			// gives "111000000".
			String want = "111111111".substring(0, i + 1) + "000000000".substring(i + 1);
			assertEquals(want, flags(MapVariables.get(server.func_241755_D_()), flags), flags[i] + " on the server");
			assertEquals(want, flags(MapVariables.get(mc.field_71441_e), flags), flags[i] + " on the client");
		}
		assertEquals(3.0, MapVariables.get(mc.field_71441_e).GlobalAbilityLevel);
		drawn("text true at 126,15 ", "text true at -52,60 ");
		click("Save & Exit");
		closed();
	}

	static String flags(MapVariables vars, String[] names) throws Exception {
		StringBuilder b = new StringBuilder();
		for (String n : names)
			b.append(MapVariables.class.getField(n.replace(" ", "")).getBoolean(vars) ? '1' : '0');
		return b.toString();
	}

	@Test
	void dryadSelectorButtons() throws Exception {
		login(true);
		vars(p).InGUI = 9.0;
		open(DryadSelectorGUIGui.GuiContainerMod::new);
		shows(DryadSelectorGUIGuiWindow.class);
		drawn(TEX + "stone_tablet.png", TEX + "dyrad_splash.png", TEX + "dryad_text.png", TEX + "difficulty_4.png",
				"text The Dryad are friendly at ", "text Info at ");
		// The second ">>" closes the screen without opening another.
		click(">>", 1);
		closed();
		open(DryadSelectorGUIGui.GuiContainerMod::new);
		click(">");
		shows(DryadInfoGUIGuiWindow.class);
		open(DryadSelectorGUIGui.GuiContainerMod::new);
		click("Select");
		closed();
		both(v -> {
			assertEquals(9.0, v.IsRace);
			assertTrue(v.HasChoosenRace);
		});
	}

	@Test
	void dryadSelectorGatesItsButtonsOnTheChosenRace() throws Exception {
		login(true);
		open(DryadSelectorGUIGui.GuiContainerMod::new);
		// With no race chosen all four buttons are drawn; once one is chosen, Select is hidden and
		// the draw order changes.
		assertEquals(Arrays.asList("Select", ">", "<<", ">>"), buttonsDrawn());
		// With no race chosen, the first "<<" and ">>" leave the selector open.
		click("<<", 0);
		click(">>", 0);
		shows(DryadSelectorGUIGuiWindow.class);
		PlayerVariables sv = vars(p);
		sv.HasChoosenRace = true;
		sv.IsRace = 1;
		sv.InGUI = 9;
		sv.syncPlayerVariables(p);
		open(DryadSelectorGUIGui.GuiContainerMod::new);
		assertEquals(Arrays.asList("<<", ">>", ">"), buttonsDrawn());
		// Select can still be clicked while hidden but must not change IsRace from 1.
		click("Select");
		click("<<", 1);
		click(">>", 1);
		shows(DryadSelectorGUIGuiWindow.class);
		both(v -> assertEquals(1.0, v.IsRace));
		// With a race chosen, the first "<<" closes the screen.
		click("<<", 0);
		closed();
	}

	@Test
	void dryadInfoButtons() throws Exception {
		login(true);
		vars(p).InGUI = 2.0;
		open(DryadInfoGUIGui.GuiContainerMod::new);
		shows(DryadInfoGUIGuiWindow.class);
		drawn(TEX + "stone_tablet.png", "text Friend of the Forest at ");
		assertEquals(Arrays.asList("< Back", "^", "i"), buttonsDrawn());
		click("< Back");
		shows(DryadSelectorGUIGuiWindow.class);
		open(DryadInfoGUIGui.GuiContainerMod::new);
		click("i");
		shows(RaceStatsGUIGuiWindow.class);
		// Opening stats from the info screen with InGUI 2.0 must give the same StatLabel2, "0.86",
		// as the first stats test.
		assertEquals("0.86", vars(p.clientTwin).StatLabel2);
		open(DryadInfoGUIGui.GuiContainerMod::new);
		click("^");
		closed();
	}

	@Test
	void slimeInfoButtons() throws Exception {
		login(true);
		vars(p).InGUI = 2.0;
		open(SlimeInfoGUIGui.GuiContainerMod::new);
		shows(SlimeInfoGUIGuiWindow.class);
		drawn(TEX + "stone_tablet.png", "text Goo Being at ");
		assertEquals(Arrays.asList("< Back", "i"), buttonsDrawn());
		click("i");
		shows(RaceStatsGUIGuiWindow.class);
		assertEquals("0.86", vars(p.clientTwin).StatLabel2);
		open(SlimeInfoGUIGui.GuiContainerMod::new);
		click("< Back");
		closed();
	}

	@Test
	void demonInfoButtons() throws Exception {
		login(true);
		open(DemonInfoGUIGui.GuiContainerMod::new);
		shows(DemonInfoGUIGuiWindow.class);
		drawn(TEX + "stone_tablet.png", "text Demon of Wrath at ");
		assertEquals(Arrays.asList("< Back", ">", "<", "^", "v"), buttonsDrawn());
		click("v");
		shows(DemonFormInfoGUIGuiWindow.class);
		open(DemonInfoGUIGui.GuiContainerMod::new);
		click("^");
		closed();
	}

	@Test
	void demonFormInfoButtons() throws Exception {
		login(true);
		open(DemonFormInfoGUIGui.GuiContainerMod::new);
		shows(DemonFormInfoGUIGuiWindow.class);
		drawn(TEX + "stone_tablet.png", TEX + "dyrad_tablet.png", "text Demon Forms: at ");
		String[] forms = {"PRIDE", "KING", "GLUTTONY", "GREED", "WRATH", "LUST", "SLOTH", "ENVY"};
		List<String> labels = new ArrayList<>(Arrays.asList(forms));
		labels.add(0, "< Back");
		assertEquals(labels, buttonsDrawn());
		click("< Back");
		shows(DemonInfoGUIGuiWindow.class);
		// Each form button must store its own InGUI, in button order from 18.1 for PRIDE to 18.8
		// for ENVY, and then show the stats screen.
		double[] inGui = {18.1, 18.2, 18.3, 18.4, 18.5, 18.6, 18.7, 18.8};
		for (int i = 0; i < forms.length; i++) {
			// Copied to a final local because the lambda cannot capture the changing index i.
			final double want = inGui[i];
			open(DemonFormInfoGUIGui.GuiContainerMod::new);
			click(forms[i]);
			both(v -> assertEquals(want, v.InGUI));
			shows(RaceStatsGUIGuiWindow.class);
		}
	}
}
