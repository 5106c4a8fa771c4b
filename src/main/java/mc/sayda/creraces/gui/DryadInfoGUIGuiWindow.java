/*
 * Shows a read-only information screen for the Dryad: three stone tablet images side by side,
 * passive, primary and secondary ability text laid over them, and three buttons. The constructor
 * copies the world, coordinates and player from the container, and the coordinates and player are
 * then fed to every button action. Each press is sent to the server as a ButtonPressedMessage and
 * also handled locally through DryadInfoGUIGui.handleButtonAction with the same index.
 * func_231158_b_ sets a flag on field_195559_v to true, and func_231164_f_ sets it back to false.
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
public class DryadInfoGUIGuiWindow extends ContainerScreen<DryadInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Copies the container's world, x, y, z and player into fields, so the button lambdas built in
	 * func_231158_b_ can capture x, y, z and entity without going back to the container.
	 */
	public DryadInfoGUIGuiWindow(DryadInfoGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the two size fields to 176 and 166. The tablets drawn below are placed by fixed
		// offsets from field_147003_i and field_147009_r and are not scaled from these values.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final HashMap guistate = DryadInfoGUIGui.guistate;

	/**
	 * Runs func_230446_a_, then the inherited method, then func_230459_a_, in that order and with
	 * the same matrix stack and mouse position.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Draws the background. The same 151 by 200 texture is drawn whole, with u and v at 0 and the
	 * region equal to the texture size, three times at x offsets -119, 6 and 132 and a y offset of
	 * -29. The three spans are -119 to 32, 6 to 157 and 132 to 283, so the first two overlap by 26
	 * and the last two by 25.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to 1,1,1,1 and enables blending with the default function before any
		// texture is drawn. Blending is disabled again at the end of the method, so drawing
		// outside it is not left blended.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Each draw has its own bind of the same resource, so any one of the three blocks can be
		// moved or removed without affecting the others.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.disableBlend();
	}

	/**
	 * For key code 256 it calls func_71053_j on the player held in field_230706_i_ and returns
	 * true, so the inherited handler never receives that key. Every other key goes to super.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	/**
	 * Only delegates to the inherited method and adds no behaviour of its own.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Draws all descriptive text with field_230712_o_ at fixed coordinates. The order of the calls
	 * does not set the reading order, because each string lands at its own x and y, and lines
	 * within a column are 9 apart. The left column at x -110 runs through y -2, 7, 16, ..., 133.
	 * So the string at y 97 sits between the ones at 88 and 106 even though it is drawn near the
	 * end. The last argument is a packed colour int.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Column headers sit at y -20, above the ability names at y -11 and the body text starting
		// at y -2. Each x is placed by hand, so changing a string's length does not re-centre it.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Innate: ", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Dryad gains", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " different effects", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " depending on what biome", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the Dryad is currently", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " check Biome effects here", -112, 155, -16777216);
		// The middle column at x 33 runs from y -2 to 106 with no line at 88. The right column at
		// x 159 runs from -2 to 151 with no line at 133. At y 70, "(+ 1%)" is drawn at x 159 and
		// "and also cures" at x 195, so the two share one row.
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Dryad Camouflage", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " themselves gaining", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " take any damage then", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and adds 100 ticks", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to the cooldown", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " (220 ticks)", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " True Invisibility &", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 120 ticks", 33, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " When the Dryad right", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " clicks with a food", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " item the food gets", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " enchanted by The", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Dryads Blessing which", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " gives 2 extra hunger, ", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the Dryad Tree to", 159, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " recive a Dryad Apple", 159, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 142, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " take the Dryad back", 159, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to its Tree.", 159, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Hunger. Shift-click", 159, 79, -16777216);
		// The three ability titles use their own colour values. Each is shifted right of its
		// column's body x, to -96, 63 and 195 against -110, 33 and 159.
		this.field_230712_o_.func_238421_b_(ms, "Friend of the Forest", -96, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Camouflage ", 63, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Plethora ", 195, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " which when eaten will", 159, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and also cures", 195, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 840 ticks", 159, 151, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 2 extra saturation", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " (+ 1%)", 159, 70, -11579212);
		this.field_230712_o_.func_238421_b_(ms, " Speed but if they", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the effect ends early", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " inside of. The Dryad", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " also spawns with a", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Dryad Tree Sapling", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " which their soul will", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " be bound to, meaning if", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " it dies or they are too", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Stay close or right-", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " click the Dryad Tree", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to stay healthy! (25min)", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " far away they'll suffer.", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " (Bottles also store it)", -110, 133, -13421773);
	}

	/**
	 * Calls the inherited method first, then resets the field_195559_v flag to false, undoing the
	 * true set in func_231158_b_.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Calls super before creating the buttons, and every button position is read from
	 * field_147003_i and field_147009_r after it returns. Each button is added with
	 * func_230480_a_.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each handler sends a ButtonPressedMessage to the server with its index (0 for Back, 1
		// for ^, 2 for i) and the stored x, y, z. It then runs DryadInfoGUIGui.handleButtonAction
		// locally with the same index, so a renumbered index must change in both calls.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("< Back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIGui.ButtonPressedMessage(0, x, y, z));
					DryadInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// The ^ and i buttons are 9 wide and share Back's x offset of -119. The ^ button sits 27
		// above Back (y +151 against +178), and i sits at -29, the tablets' top edge.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 151, 9, 20,
				new StringTextComponent("^"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIGui.ButtonPressedMessage(1, x, y, z));
					DryadInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r - 29, 9, 20,
				new StringTextComponent("i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIGui.ButtonPressedMessage(2, x, y, z));
					DryadInfoGUIGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
}
