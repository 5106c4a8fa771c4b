/*
 * Draws a fixed-size config panel that shows nine values from CreracesModVariables.MapVariables
 * beside toggle buttons. Each button press goes both to the server and to
 * ServerConfigMenuGui.handleButtonAction on the client. The constructor copies the world, the
 * block position and the player from the container. The button lambdas use x, y, z and entity, and
 * the label drawing reads each value live for world. func_231158_b_ builds the buttons and sets a
 * flag through field_195559_v, and func_231164_f_ clears that flag again, so the two act as a
 * pair.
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
public class ServerConfigMenuGuiWindow extends ContainerScreen<ServerConfigMenuGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor and passed to MapVariables.get on every label
	 * draw.
	 */
	private World world;
	/**
	 * Block position taken from the container and sent unchanged in every ButtonPressedMessage and
	 * handleButtonAction call.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public ServerConfigMenuGuiWindow(ServerConfigMenuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 124 by 205. The background is centered on these values, and every
		// right-column button fits inside the 124 width (7 + 108 = 115).
		this.field_146999_f = 124;
		this.field_147000_g = 205;
	}
	/**
	 * Refers to the same map object as ServerConfigMenuGui.guistate and is held as a static, so
	 * every instance of this screen shares it.
	 */
	private static final HashMap guistate = ServerConfigMenuGui.guistate;
	/**
	 * Built once for the class and bound before every background draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/server_config_menu.png");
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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the panel: with field_230708_k_ at 400, k = (400 - 124) / 2 = 138. l is worked
		// out the same way from the height of 205.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Draws the whole 124 by 205 image at (k, l), passing the panel size as both the drawn
		// area and the texture size.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Returning true marks the key as handled, so super never receives Escape.
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}
	public void func_231023_e_() {
		super.func_231023_e_();
		
	}
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// These offsets line up with the buttons added in func_231158_b_, which are placed from
		// field_147003_i and field_147009_r. Text at x -163 therefore sits over the left-column
		// buttons, with the warning lines filling the space above and below them.
		this.field_230712_o_.func_238421_b_(ms, "Server Config Options", 6, -12, -1);
		this.field_230712_o_.func_238421_b_(ms, "Do not touch these", -163, -9, -1);
		this.field_230712_o_.func_238421_b_(ms, "unless you know what ", -163, 0, -1);
		this.field_230712_o_.func_238421_b_(ms, "you're doing! - JD", -163, 8, -1);
		this.field_230712_o_.func_238421_b_(ms, "But make sure that", -163, 107, -1);
		this.field_230712_o_.func_238421_b_(ms, "Safe Mode is enabled", -163, 116, -1);
		this.field_230712_o_.func_238421_b_(ms, "when playing on 1.16.5!", -163, 125, -1);

		// Each value is fetched again from MapVariables.get(world) on every draw, so any change to
		// these map variables shows on the next frame. Left-column values start at x -52, just
		// past the end of the left buttons (-163 + 108 = -55). Each y is the button top plus 7, as
		// with Experimental at 26 + 7 = 33.
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).Experimental) + "", -52, 33, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).OnlineMode) + "", -52, 60, -1);
		// Right-column values sit at x 126, past the buttons that end at 7 + 108 = 115. The
		// drawing order does not follow the button indexes; only the y position ties each value to
		// its button, such as RaceGriefing at 8 + 7 = 15.
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).AllowA1) + "", 126, 123, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).AllowA2) + "", 126, 150, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).UseTeams) + "", 126, 96, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).CoinDrop) + "", 126, 69, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).SagWings) + "", 126, 42, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).RaceGriefing) + "", 126, 15, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).SafeMode) + "", -52, 87, -1);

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
		// Set on every call, alongside adding the buttons; func_231164_f_ turns it back off.
		minecraft.field_195559_v.func_197967_a(true);
		// Every button sends a ButtonPressedMessage with its index and x, y, z to the server, then
		// runs handleButtonAction with the same values on the client. Only the index tells the
		// actions apart, so it must stay in step with ServerConfigMenuGui. Index 0, Save & Exit,
		// sits at the bottom (top + 179).
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 179, 108, 20, new StringTextComponent("Save & Exit"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(0, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 8, 108, 20, new StringTextComponent("RaceGriefing"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(1, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 35, 108, 20, new StringTextComponent("SagWings"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(2, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 62, 108, 20, new StringTextComponent("CoinDrop"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(3, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 89, 108, 20, new StringTextComponent("UseTeams"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(4, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 116, 108, 20, new StringTextComponent("AllowA1"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(5, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 143, 108, 20, new StringTextComponent("AllowA2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(6, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 6, x, y, z);
		}));
		// The left column uses indexes 7 to 9, but not in screen order: Experimental (7) is at 26,
		// Online Mode (9) at 53 and Safe Mode (8) at 80.
		this.func_230480_a_(new Button(this.field_147003_i - 163, this.field_147009_r + 26, 108, 20, new StringTextComponent("Experimental"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(7, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 163, this.field_147009_r + 80, 108, 20, new StringTextComponent("Safe Mode"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(8, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 163, this.field_147009_r + 53, 108, 20, new StringTextComponent("Online Mode"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(9, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 9, x, y, z);
		}));
	}
}
