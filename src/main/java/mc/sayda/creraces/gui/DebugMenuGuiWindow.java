/*
 * Client-only container screen that shows one player's stored capability values and several
 * world-wide map settings as text around a 176 by 166 textured panel. The constructor copies the
 * world, block coordinates and player from the container. The text routine re-reads the player's
 * capability for each value and reads the map variables for that world. Six buttons each send a
 * numbered message to the server and run the same action locally. Five of them are drawn, and act,
 * only when ShowDebugOptionsProcedure approves the player; the Back button acts on every press.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.procedures.ShowDebugOptionsProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Typed to DebugMenuGui.GuiContainerMod, whose world, x, y, z and entity fields the constructor
 * reads directly.
 */
@OnlyIn(Dist.CLIENT)
public class DebugMenuGuiWindow extends ContainerScreen<DebugMenuGui.GuiContainerMod> {
	/**
	 * Used only to look up the map-wide variables in the text read-out.
	 */
	private World world;
	/**
	 * Taken from the container and passed unchanged in every ButtonPressedMessage and
	 * handleButtonAction call; no method here changes them.
	 */
	private int x, y, z;
	/**
	 * Player whose capability values are drawn, and the one value put in the map given to
	 * ShowDebugOptionsProcedure and handleButtonAction.
	 */
	private PlayerEntity entity;
	private final static HashMap guistate = DebugMenuGui.guistate;

	/**
	 * The values are copied once, so if the container later reassigns its fields, this screen
	 * keeps the old ones.
	 */
	public DebugMenuGuiWindow(DebugMenuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes feed the centring arithmetic and texture draw in func_230450_a_. The
		// right-hand text column at x 186 sits just past the 176 set here.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Bound immediately before the panel draw in func_230450_a_; the draw uses whatever texture is
	 * bound at that moment.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/debug_menu.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: the first call runs before super, so what super draws lands on top of
		// it, and the last call runs after, so its output is drawn over both.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the colour to full white and opaque, so the panel is not tinted by colour state
		// left over from earlier drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Halves the spare room so the panel is centred; for example, (400 - 176) / 2 gives 112,
		// and an odd difference such as 225 rounds down to 112.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The region size and the texture size are both 176 by 166, so the whole image is copied
		// once at one-to-one scale from its top-left corner.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		// Turns blending off again so that drawing after the panel is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the parent never sees it. Every other
		// key falls through to super unchanged.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Every player value calls getCapability again instead of reusing one result. If the
	 * capability is missing, orElse supplies a newly built PlayerVariables, so the line still
	 * draws from that object's fields rather than failing.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The (int) casts drop any fractional part, so 19.9 shows as 19. This line pairs
		// UltimateCooldown with A1CD, the next pairs UltimateCooldown2 with A2CD, and PCooldown
		// pairs PassiveCooldown with PCD, each joined by " / ".
		this.field_230712_o_.func_238421_b_(ms,
				"A1Cooldown: " + (int) (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown + " / "
						+ (int) (entity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).A1CD
						+ "",
				6, 142, -12829636);
		this.field_230712_o_.func_238421_b_(ms,
				"A2Cooldown: " + (int) (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 + " / "
						+ (int) (entity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).A2CD
						+ "",
				6, 151, -12829636);
		// The title sits at y -20, above the first left-column row at y 7.
		this.field_230712_o_.func_238421_b_(ms, "The Debug Menu", 49, -20, -1);
		// The left column at x 6 uses rows 9 apart, from 7 down to 151. Positions are fixed, so
		// the order of these calls does not change the layout; a new row must pick an unused y.
		this.field_230712_o_.func_238421_b_(ms,
				"IsRace: " + (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace + "",
				6, 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms,
				"PCooldown: " + (int) (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown + " / "
						+ (int) (entity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).PCD
						+ "",
				6, 133, -12829636);
		// The x of -101 puts this column left of the panel's 0 to 176 span; Mana shares it with
		// Rage, Energy, Grit and the map settings.
		this.field_230712_o_
				.func_238421_b_(ms,
						"Mana: "
								+ (int) (entity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).Mana
								+ "",
						-101, 97, -14588450);
		this.field_230712_o_.func_238421_b_(ms,
				"PassiveStacks: " + (int) (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks + "",
				6, 115, -12829636);
		this.field_230712_o_.func_238421_b_(ms,
				"RaceAToggle: " + (int) (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle + "",
				6, 34, -12829636);
		this.field_230712_o_.func_238421_b_(ms,
				"RaceRanking: " + (int) (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).RaceRanking + "",
				6, 43, -12829636);
		// IsRace, HasRace, HasSubRace, RaceString, RaceOverlays, LastKill, Dim and InPurgatory
		// have no cast, so each prints in its own text form.
		this.field_230712_o_.func_238421_b_(ms,
				"HasRace: " + (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace + "",
				6, 16, -12829636);
		this.field_230712_o_.func_238421_b_(ms,
				"Faction: " + (int) (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Faction + "",
				6, 52, -12829636);
		this.field_230712_o_.func_238421_b_(ms,
				"RaceString: " + (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).RaceStringInput + "",
				6, 79, -12829636);
		// ShowRaceOverlay and ShowCDOverlay share one row, separated by " / ".
		this.field_230712_o_.func_238421_b_(ms,
				"RaceOverlays: "
						+ (entity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).ShowRaceOverlay
						+ " / "
						+ (entity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).ShowCDOverlay
						+ "",
				6, 106, -12829636);
		// This line uses the same last argument, -1, as the right-hand and map-setting rows,
		// rather than the value shared by the x 6 column.
		this.field_230712_o_.func_238421_b_(ms, "InPurgatory: " + (entity
				.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InPurgatory + "", -101, 79, -1);
		// The right-hand column at x 186 starts at y -20 and steps by 9: AD, AP, AH and DF, then
		// C$ at 16, then the skill rows from 34.
		this.field_230712_o_
				.func_238421_b_(ms,
						"AD: "
								+ (int) (entity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AD1
								+ "",
						186, -20, -3110134);
		this.field_230712_o_
				.func_238421_b_(ms,
						"AP: "
								+ (int) (entity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AP1
								+ "",
						186, -11, -11579212);
		this.field_230712_o_
				.func_238421_b_(ms,
						"AH: "
								+ (int) (entity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AH1
								+ "",
						186, -2, -10027009);
		this.field_230712_o_
				.func_238421_b_(ms,
						"DF: "
								+ (int) (entity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).DF1
								+ "",
						186, 7, -3318211);
		this.field_230712_o_
				.func_238421_b_(ms,
						"C$: "
								+ (int) (entity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).Coins
								+ "",
						186, 16, -2909170);
		this.field_230712_o_.func_238421_b_(ms,
				"HasSubRace: " + (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).HasChoosenSubRace + "",
				6, 25, -12829636);
		this.field_230712_o_
				.func_238421_b_(ms,
						"Skill: "
								+ (int) (entity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect
								+ "",
						186, 34, -1);
		// The four skill levels fill y 43, 52, 61 and 70 in order.
		this.field_230712_o_.func_238421_b_(ms,
				"Skill1Lvl: " + (int) (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Skill1Level + "",
				186, 43, -1);
		this.field_230712_o_.func_238421_b_(ms,
				"Skill2Lvl: " + (int) (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Skill2Level + "",
				186, 52, -1);
		this.field_230712_o_.func_238421_b_(ms,
				"Skill3Lvl: " + (int) (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Skill3Level + "",
				186, 61, -1);
		this.field_230712_o_.func_238421_b_(ms,
				"Skill4Lvl: " + (int) (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Skill4Level + "",
				186, 70, -1);
		this.field_230712_o_.func_238421_b_(ms,
				"SkillPoints: "
						+ (int) (entity.getCapability(
								CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints
						+ "",
				6, 97, -12829636);
		// Quick0 is at y 97 while Quick1 is at 88, so on screen Quick1 appears above Quick0.
		this.field_230712_o_.func_238421_b_(ms,
				"Quick0: "
						+ (int) (entity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).QuickSkill
						+ "",
				186, 97, -1);
		this.field_230712_o_.func_238421_b_(ms,
				"Quick1: "
						+ (int) (entity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).QuickSkill1
						+ "",
				186, 88, -1);
		this.field_230712_o_.func_238421_b_(ms,
				"Quick2: "
						+ (int) (entity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).QuickSkill2
						+ "",
				186, 106, -1);
		// MultiKill at 124, LastKill at 133 and KillTimer at 142 finish the right-hand column,
		// though the calls come in a different order.
		this.field_230712_o_.func_238421_b_(ms,
				"MultiKill: "
						+ (int) (entity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).MultiKill
						+ "",
				186, 124, -1);
		this.field_230712_o_.func_238421_b_(ms,
				"KillTimer: "
						+ (int) (entity.getCapability(
								CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).MultiKillTimer
						+ "",
				186, 142, -1);
		this.field_230712_o_
				.func_238421_b_(ms,
						"LastKill: "
								+ (entity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).MultiKillString
								+ "",
						186, 133, -1);
		// The Dim row is at y 196, below the 166 panel height and left of the panel at x -62.
		this.field_230712_o_.func_238421_b_(ms,
				"Dim: " + (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Dimension + "",
				-62, 196, -6736897);
		// MapVariables.get(world) is called once per line, and these values are world-wide, so
		// every player who opens the screen sees the same ones.
		this.field_230712_o_.func_238421_b_(ms,
				"RaceGriefing: " + CreracesModVariables.MapVariables.get(world).RaceGriefing + "", -101, 25, -1);
		this.field_230712_o_.func_238421_b_(ms, "SagWings: " + CreracesModVariables.MapVariables.get(world).SagWings + "", -101,
				16, -1);
		// Rage, Energy and Grit take y 106, 115 and 124 in the x -101 column, below Mana at 97.
		this.field_230712_o_.func_238421_b_(ms,
				"Rage: "
						+ (int) (entity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).Rage
						+ "",
				-101, 106, -3268575);
		this.field_230712_o_.func_238421_b_(ms,
				"Energy: "
						+ (int) (entity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).Energy
						+ "",
				-101, 115, -3223775);
		this.field_230712_o_
				.func_238421_b_(ms,
						"ResourceBar: "
								+ (int) (entity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).ResourceBar
								+ "",
						6, 88, -12829636);
		this.field_230712_o_.func_238421_b_(ms,
				"ItemStacks: "
						+ (int) (entity.getCapability(
								CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).ItemStacks
						+ "",
				6, 70, -12829636);
		this.field_230712_o_
				.func_238421_b_(ms,
						"Grit: "
								+ (int) (entity.getCapability(
										CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).Grit
								+ "",
						-101, 124, -3355444);
		// The map-setting rows at x -101 run from Experimental at -20 through Online Mode, Safe
		// Mode, SagWings, RaceGriefing and CoinDrop to AllowA2 at 61, with y 7 left empty.
		this.field_230712_o_.func_238421_b_(ms,
				"CoinDrop: " + CreracesModVariables.MapVariables.get(world).CoinDrop + "", -101, 34, -1);
		this.field_230712_o_.func_238421_b_(ms, "UseTeams: " + CreracesModVariables.MapVariables.get(world).UseTeams + "", -101,
				43, -1);
		this.field_230712_o_.func_238421_b_(ms, "AllowA1: " + CreracesModVariables.MapVariables.get(world).AllowA1 + "", -101, 52,
				-1);
		this.field_230712_o_.func_238421_b_(ms, "AllowA2: " + CreracesModVariables.MapVariables.get(world).AllowA2 + "", -101, 61,
				-1);
		this.field_230712_o_.func_238421_b_(ms,
				"Experimental: " + CreracesModVariables.MapVariables.get(world).Experimental + "", -101, -20, -1);
		this.field_230712_o_.func_238421_b_(ms, "Safe Mode: " + CreracesModVariables.MapVariables.get(world).SafeMode + "", -101,
				-2, -1);
		this.field_230712_o_.func_238421_b_(ms, "Online Mode: " + CreracesModVariables.MapVariables.get(world).OnlineMode + "",
				-101, -11, -1);
		this.field_230712_o_.func_238421_b_(ms,
				"Karma: " + (int) (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Karma + "",
				6, 61, -12829636);
		// IsRace2 at y 142 is the last row of the x -101 column.
		this.field_230712_o_.func_238421_b_(ms,
				"IsRace2: " + (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace2 + "",
				-101, 142, -1);
	}

	/**
	 * Passes false to the same call that func_231158_b_ makes with true, so the two calls stay
	 * paired across opening and closing.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// CDReset sends id 0. The press handler repeats the ShowDebugOptionsProcedure check
		// itself, so no message is sent when the check fails, whatever was drawn.
		this.func_230480_a_(new Button(this.field_147003_i + 122, this.field_147009_r + 169, 45, 20, new StringTextComponent("CDReset"),
				e -> {
					// The stream builds a fresh one-entry HashMap that holds the player under the
					// key "entity"; that is the only input the procedure receives here.
					if (ShowDebugOptionsProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
											Map::putAll))) {
						// The same id and coordinates go both to the server message and to the
						// local handleButtonAction call, so both sides receive the same request.
						CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuGui.ButtonPressedMessage(0, x, y, z));
						DebugMenuGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// The drawing override runs the same check on every draw call, building a new map each
			// time. A button whose check fails is not drawn.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Rankup sends id 1 and sits 54 pixels right of CDReset, which is 45 wide plus a 9-pixel
		// gap.
		this.func_230480_a_(new Button(this.field_147003_i + 176, this.field_147009_r + 169, 45, 20, new StringTextComponent("Rankup"),
				e -> {
					if (ShowDebugOptionsProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
											Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuGui.ButtonPressedMessage(1, x, y, z));
						DebugMenuGui.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Legacy sends id 2 and is the only gated button 54 wide; the others are 45.
		this.func_230480_a_(new Button(this.field_147003_i + 59, this.field_147009_r + 169, 54, 20, new StringTextComponent("Legacy"),
				e -> {
					if (ShowDebugOptionsProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
											Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuGui.ButtonPressedMessage(2, x, y, z));
						DebugMenuGui.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Points sends id 3 and is the leftmost gated button, at offset -48.
		this.func_230480_a_(new Button(this.field_147003_i - 48, this.field_147009_r + 169, 45, 20, new StringTextComponent("Points"),
				e -> {
					if (ShowDebugOptionsProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
											Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuGui.ButtonPressedMessage(3, x, y, z));
						DebugMenuGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// PtReset sends id 4 at offset 5, between Points and Legacy.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 169, 45, 20, new StringTextComponent("PtReset"),
				e -> {
					if (ShowDebugOptionsProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
											Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuGui.ButtonPressedMessage(4, x, y, z));
						DebugMenuGui.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Back sends id 5 with no procedure check, so it is always drawn and always acts. It sits
		// 9 pixels lower than the others and is 56 wide.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 56, 20, new StringTextComponent("< Back"),
				e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuGui.ButtonPressedMessage(5, x, y, z));
					DebugMenuGui.handleButtonAction(entity, 5, x, y, z);
				}));
	}
}
