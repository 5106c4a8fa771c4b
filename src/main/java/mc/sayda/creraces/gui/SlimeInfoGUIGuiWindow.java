/*
 * Shows a read-only info page for the Slime race as three stone-tablet panels of text. It also has
 * a back button and a small "i" button, whose presses go to the server and to
 * SlimeInfoGUIGui.handleButtonAction. Background, text and buttons are all laid out from
 * field_147003_i and field_147009_r with fixed offsets. Text lines are drawn in no reading order,
 * so each line's place on screen comes only from its coordinates.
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
public class SlimeInfoGUIGuiWindow extends ContainerScreen<SlimeInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public SlimeInfoGUIGuiWindow(SlimeInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Size of 176 by 166. The tablets drawn below reach well outside it, spanning from -119 to
		// 132 + 151 = 283 across.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	/**
	 * Refers to the same map object as SlimeInfoGUIGui.guistate and is shared by every instance of
	 * this screen.
	 */
	private static final HashMap guistate = SlimeInfoGUIGui.guistate;
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The same texture is bound before each of the three panels. Each panel is 151 by 200, and
		// their left edges (-119, 6, 132) are 125 and 126 apart, so neighbouring panels overlap by
		// 26 and 25 pixels.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// All three panels start 29 above field_147009_r, the same height as the "i" button.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true keeps Escape from reaching super.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}
	public void func_231023_e_() {
		super.func_231023_e_();
		
	}
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {

		// -16777216 is 0xFF000000, the packed color used by every body line. The headings sit at y
		// -20, over the three tablets at x -65, 54 and 176.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "Innate: ", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Slime gains HP", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " depending on it's size.", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Slime can shrink", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " drop a slimeball of", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " themselves and shrink", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " by 0.1 every time, if", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " a slimeball it will be", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " added to that Slimes ", -110, 115, -16777216);

		// The primary ability column at x 33 runs its description at y -2 to 34 and its cooldown
		// at 52 and 61.
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Slows all nearby", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entities for 5 sec.", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 33, 52, -16777216);

		// The secondary ability at x 159 has its label at -2, its description at 7 and 16, and its
		// cooldown at 34 and 43.
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the Slime right-clicks", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 880 ticks", 159, 43, -16777216);
		// These three titles use their own colors and sit at y -11, between the headings at -20
		// and the body text starting at -2.
		this.field_230712_o_.func_238421_b_(ms, "Goo Being", -70, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Slime Time", 62, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Slime Fest", 193, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " total mass. They also", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " (ex 10 hp = 1.0 size)", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " blocks into the air ", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Slime leaps a few", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " then forward a few", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1080 ticks", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " blocks as well.", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " using a Bucket which", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " causes the Slime to", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " take no fall-damage.", -110, 133, -16777216);

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag that func_231158_b_ sets to true, after super has run.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Both buttons send a ButtonPressedMessage with their index and x, y, z, then run
		// handleButtonAction on the client with the same index. Back is index 0 and sits just
		// below the left tablet, whose bottom is -29 + 200 = 171, at 178.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SlimeInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			SlimeInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The 9 by 20 "i" button, index 1, sits on the left tablet's top-left corner at (-119,
		// -29).
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r - 29, 9, 20, new StringTextComponent("i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SlimeInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			SlimeInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
