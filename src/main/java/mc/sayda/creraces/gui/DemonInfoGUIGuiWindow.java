/*
 * Shows a client-side description of the Wrath demon's passive and its two abilities on three
 * stone tablet panels, with five buttons. The constructor copies the world, block coordinates and
 * player from the container, and the button handlers reuse those copies later. Background drawing,
 * text drawing, key handling and button creation are split across overridden methods that the
 * screen framework calls. Each button sends its index to the server through
 * CreracesMod.PACKET_HANDLER and also runs DemonInfoGUIGui.handleButtonAction on the client with
 * the same coordinates.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;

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

@OnlyIn(Dist.CLIENT)
public class DemonInfoGUIGuiWindow extends ContainerScreen<DemonInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Block coordinates copied from the container and sent unchanged with every button message.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = DemonInfoGUIGui.guistate;

	public DemonInfoGUIGuiWindow(DemonInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed at 176 by 166; the layout instead uses constant offsets that reach from -119 to
		// +284 horizontally (the v button at +257 plus its width of 27).
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Three passes in a fixed order, each painting over the one before.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The colour multiplier is 1 on all channels, so the tablet texture appears unchanged;
		// blending is on only for the three panels and is turned off at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The panels at +132, +6 and -119 are each 151 wide. The right pair overlaps by 25, since
		// 6 + 151 = 157, and the left pair by 26, since -119 + 151 = 32.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes through the player and returns true before the superclass handler
		// can run; any other key goes to the superclass.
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

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The headings at x -65, 58 and 175 sit over the text columns that start at -110, 33 and
		// 159. Each column is ordered by y in steps of 9, not by call order; for example, the
		// middle column runs 7, 16, 25 … 61. The three ability names have their own colours, and
		// every other line uses -16777216.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 58, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 175, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Wrath Demon", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " channels their inner", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " rage and converts it", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Wrath Demon", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Demonic Rage", 60, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Demon of Wrath", -83, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Incinerate", 190, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " unleashes their inner", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " rage setting fire to", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Wrath Demon like", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 2 forms they can switch", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " between by shifting and", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " into pure power by", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " giving themselves", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " or A2.", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " pressing either their A1", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " gains Strength (I/II)", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Strength II & Speed", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " II for 10 seconds.", 33, 61, -16777216);
		// The cooldown is only display text; nothing in this class reads or applies the 320 ticks.
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 320 ticks", 33, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Innate: ", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " most other Demons have", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Wrath Demon also", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and Resistance I while", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " in their True Form.", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " all entities in a 15", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " block radius for 7", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " seconds.", 159, 52, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the setting that func_231158_b_ turns on. The two calls must stay paired, or the
		// setting on field_195559_v outlives this screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set to true only after the superclass call; func_231164_f_ sets it back to false when
		// the screen closes.
		minecraft.field_195559_v.func_197967_a(true);
		// Index 0 belongs to Back and 1 to 4 to the arrow buttons. Each click sends the index with
		// x, y, z to the server first, then runs handleButtonAction locally with the same values.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DemonInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			DemonInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The > and < buttons share the row at +142 on opposite sides, at +258 and -111, each 18
		// wide.
		this.func_230480_a_(new Button(this.field_147003_i + 258, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DemonInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			DemonInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 111, this.field_147009_r + 142, 18, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DemonInfoGUIGui.ButtonPressedMessage(2, x, y, z));
			DemonInfoGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// The ^ and v buttons are 27 wide at +230 and +257, so they sit edge to edge: 230 + 27 =
		// 257.
		this.func_230480_a_(new Button(this.field_147003_i + 230, this.field_147009_r + 178, 27, 20, new StringTextComponent("^"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DemonInfoGUIGui.ButtonPressedMessage(3, x, y, z));
			DemonInfoGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 257, this.field_147009_r + 178, 27, 20, new StringTextComponent("v"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DemonInfoGUIGui.ButtonPressedMessage(4, x, y, z));
			DemonInfoGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
	}
}
