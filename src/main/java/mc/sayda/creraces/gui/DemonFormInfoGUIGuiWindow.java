/*
 * Shows a client-side information page about demon forms on three stone tablet panels, along with
 * the player's current SkillPoints and nine buttons. The constructor copies the world, block
 * coordinates and player from the container so that the button handlers can reuse them later.
 * Background, text and buttons come from separate overridden methods that the screen framework
 * calls. Text placement depends only on each call's x and y arguments, not on call order. Each
 * button reports its index to the server through CreracesMod.PACKET_HANDLER and to
 * DemonFormInfoGUIGui.handleButtonAction on the client, with the same x, y and z.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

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
public class DemonFormInfoGUIGuiWindow extends ContainerScreen<DemonFormInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Block coordinates copied from the container; they go unchanged into every button message, so
	 * server and client both get the position the screen was opened with.
	 */
	private int x, y, z;
	/**
	 * Player copied from the container; it is read every frame for the SkillPoints line and passed
	 * to handleButtonAction on every click.
	 */
	private PlayerEntity entity;
	private static final HashMap guistate = DemonFormInfoGUIGui.guistate;

	public DemonFormInfoGUIGuiWindow(DemonFormInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed at 176 by 166; the panels, text and buttons below use constant offsets from
		// field_147003_i and field_147009_r and are not scaled from these values.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Draws in three passes in a fixed order (the call on this, then the superclass pass, then
		// func_230459_a_), so each later pass paints over the earlier ones.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Sets the colour multiplier to 1 on every channel so the tablet texture shows unchanged;
		// blending is switched on only for the panel draws and is disabled again at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each draw binds its texture just before it because the draw uses whatever was bound
		// last. The three 151 by 200 panels at x offsets +105, +6 and -119 overlap: the panel at
		// -119 ends at 32, which is 26 past +6, and the panel at +6 ends at 157, which is 52 past
		// +105.
		this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed here: the player's func_71053_j is called and true is returned,
		// so the superclass never sees that key. All other keys fall through unchanged.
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
		// Reading order comes from the y values, not the call order. Each column steps 9 per line;
		// for example, the left column runs -11, -2, 7 … 52 and then restarts at 70 for its
		// Exceptions block. An x of -110 or 33 picks the left or right column. Headings use colour
		// -16777216 and body lines use -13421773.
		this.field_230712_o_.func_238421_b_(ms, " to look and act just", -110, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " like any ordinary Human ", -110, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " but you'll be revealed", -110, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " if you come in contact", -110, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "True Form:", 33, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " While the Demon is", 33, -2, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " in their True Form", 33, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Camouflaged Form:", -110, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " No extra attributes but", -110, -2, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " you'll be camouflaged", -110, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + Demons keep their", -110, 79, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "   Fire Resistance and", -110, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "   they can still use", -110, 97, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Exceptions:", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with Holy Water.", -110, 52, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "   their abilities.", -110, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " setting fire to all", 33, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " entities nearby and", 33, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " they spawn a cloud", 33, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " of fire around them ", 33, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Passive: ", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " they also get the", 33, 52, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " ability to fly.", 33, 61, -13421773);
		// Drawn with colour -1 at 142, 172, apart from both text columns.
		this.field_230712_o_.func_238421_b_(ms, "250 / 500 / 1000 / 2000", 142, 172, -1);
		// Reads SkillPoints from the player's capability every frame. If the capability is absent,
		// a fresh PlayerVariables supplies its default value instead of failing. The int cast
		// drops any fraction, so a stored 12.7 would show as 12.
		this.field_230712_o_.func_238421_b_(ms, "SkillPoints: " + (int) ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints) + "", 33, -21, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Demon Forms:", -110, -21, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in func_231158_b_, so that setting on field_195559_v lasts only
		// while this screen is open.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The superclass runs first. The buttons are then placed at offsets from field_147003_i
		// and field_147009_r, so their positions follow those two fields.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons carry the indices 0 to 8. Each click first sends a ButtonPressedMessage with
		// that index and the stored x, y, z to the server, then runs handleButtonAction locally
		// with the same arguments. A new button needs an index outside 0 to 8, or it would trigger
		// the same action as an existing one, because only the index tells them apart.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			DemonFormInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The eight form buttons are 54 wide on a grid. The columns are at +38 and +91, which are
		// 53 apart, so they overlap by 1. The rows are at +88, +107, +126 and +145, which are 19
		// apart, one less than the 20 height.
		this.func_230480_a_(new Button(this.field_147003_i + 38, this.field_147009_r + 145, 54, 20, new StringTextComponent("PRIDE"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			DemonFormInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 91, this.field_147009_r + 145, 54, 20, new StringTextComponent("KING"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(2, x, y, z));
			DemonFormInfoGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 91, this.field_147009_r + 126, 54, 20, new StringTextComponent("GLUTTONY"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(3, x, y, z));
			DemonFormInfoGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 38, this.field_147009_r + 107, 54, 20, new StringTextComponent("GREED"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(4, x, y, z));
			DemonFormInfoGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 38, this.field_147009_r + 88, 54, 20, new StringTextComponent("WRATH"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(5, x, y, z));
			DemonFormInfoGUIGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 38, this.field_147009_r + 126, 54, 20, new StringTextComponent("LUST"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(6, x, y, z));
			DemonFormInfoGUIGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 91, this.field_147009_r + 107, 54, 20, new StringTextComponent("SLOTH"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(7, x, y, z));
			DemonFormInfoGUIGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 91, this.field_147009_r + 88, 54, 20, new StringTextComponent("ENVY"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(8, x, y, z));
			DemonFormInfoGUIGui.handleButtonAction(entity, 8, x, y, z);
		}));
	}
}
