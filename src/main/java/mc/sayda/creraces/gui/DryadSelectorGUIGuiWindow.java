/*
 * Shows the Dryad selection screen: a stone tablet with a title image and lore text, a splash
 * image beside it, a difficulty image and six buttons. Five of the buttons are gated by a
 * procedure that receives a one-entry map holding the player under the key "entity".
 * ShowFarProcedure gates indices 0 and 1, AllowSelectProcedure gates 2, ShowCloseProcedure gates 4
 * and 5, and index 3 is ungated. A gated button is drawn only while its procedure returns true,
 * and it acts on a click only if the procedure returns true again at that moment. Every action is
 * both sent to the server as a ButtonPressedMessage and passed locally to
 * DryadSelectorGUIGui.handleButtonAction with the same index.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.AllowSelectProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;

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
public class DryadSelectorGUIGuiWindow extends ContainerScreen<DryadSelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Copies world, x, y, z and the player from the container. The entity field fills every
	 * procedure map and button action, and x, y, z travel in each message.
	 */
	public DryadSelectorGUIGuiWindow(DryadSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final HashMap guistate = DryadSelectorGUIGui.guistate;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Draws four images in this order, all relative to field_147003_i and field_147009_r: the 151
	 * by 200 tablet at (-119, -29), the 200 by 179 splash at (-2, -20), the 153 by 48 title at
	 * (-119, -23) and the 93 by 12 difficulty strip at (-110, +151). The tablet spans x -119 to 32
	 * and the splash spans -2 to 198, so they overlap by 34. The draw order decides which image
	 * shows where they overlap.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/dyrad_splash.png"));
		func_238463_a_(ms, this.field_147003_i - 2, this.field_147009_r - 20, 0, 0, 200, 179, 200, 179);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/dryad_text.png"));
		func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 23, 0, 0, 153, 48, 153, 48);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_4.png"));
		func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 calls func_71053_j on the player in field_230706_i_ and returns true without
	 * reaching super. Other keys fall through to the inherited handler.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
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
		this.field_230712_o_.func_238421_b_(ms, "The Dryad are friendly", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "nature spirits that are", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "bound to all living", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "creatures mening if they", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "where to hurt any living", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "creature they themselves ", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "would be physically hurt", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "by it. The Dryads also", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "possess the ability to", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "both cure and enchance", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "any food item with the", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "power of the forest.", -110, 124, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Calls super, sets the field_195559_v flag to true (func_231164_f_ resets it to false), then
	 * adds six buttons whose positions are offset from field_147003_i and field_147009_r.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Index 0 at x -119. The click lambda uses Stream.collect to build a fresh HashMap whose
		// only entry maps "entity" to the player, and passes it to ShowFarProcedure. Only when
		// that returns true does it send the message and run the local action.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20,
				new StringTextComponent("<<"), e -> {
					if (ShowFarProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
						DryadSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// The anonymous subclass overrides the button's drawing method so it calls super only
			// while ShowFarProcedure returns true, and draws nothing otherwise. A new map is built
			// and the procedure evaluated on every call, separately from the check in the click
			// lambda.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Index 1 mirrors index 0 at x +267, using the same ShowFarProcedure gate with the same
		// input, both in its click lambda and in its drawing override.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20,
				new StringTextComponent(">>"), e -> {
					if (ShowFarProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
						DryadSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Select (index 2) checks AllowSelectProcedure in two places, the click lambda and the
		// override below it. Changing the gate means editing both, or the drawn state and the
		// click check would disagree.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("Select"), e -> {
					if (AllowSelectProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
						DryadSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Index 3, the > button at (+6, +142), has no gate. It is always drawn, and every click
		// sends its message and runs the local action.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20,
				new StringTextComponent(">"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
					DryadSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
				}));
		// Indices 4 and 5 are a second << and >> pair, gated by ShowCloseProcedure and on Select's
		// row at y +178. The << button spans 24 to 59, Select spans 60 to 115 and the >> button
		// spans 116 to 151, so the pair sits just either side of Select.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20,
				new StringTextComponent("<<"), e -> {
					if (ShowCloseProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
						DryadSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20,
				new StringTextComponent(">>"), e -> {
					if (ShowCloseProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
						DryadSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
	}
}
