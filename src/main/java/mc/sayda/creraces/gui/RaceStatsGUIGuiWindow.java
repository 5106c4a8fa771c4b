/*
 * Client screen for the race_stats_gui container. It draws the stone_tablet texture and fifteen
 * text lines from the player's variables: StatLabel1 to StatLabel11, then StatEffect1 to
 * StatEffect4. The player is taken from the container once and its variables are read again on
 * each text draw, so values synced to the client show on the next draw.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RaceStatsGUIGuiWindow extends ContainerScreen<RaceStatsGUIGui.GuiContainerMod> {
	/**
	 * Copied from container.entity; the text draw calls getCapability on it, so it must not be
	 * null.
	 */
	private PlayerEntity entity;

	public RaceStatsGUIGuiWindow(RaceStatsGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		// Blending is on only around the texture draw and is turned off right after it.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 12, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is handled here and returns true so the parent does not handle it again;
		// every other key goes to the parent.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// If the capability is missing, a fresh PlayerVariables is used, so the lines show its
		// default values.
		CreracesModVariables.PlayerVariables vars = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables());
		// This order is the order on screen. With 15 entries the last one, StatEffect4, is drawn
		// at y = -20 + 9 * 14 = 106.
		String[] lines = {vars.StatLabel1, vars.StatLabel2, vars.StatLabel3, vars.StatLabel4, vars.StatLabel5, vars.StatLabel6,
				vars.StatLabel7, vars.StatLabel8, vars.StatLabel9, vars.StatLabel10, vars.StatLabel11, vars.StatEffect1,
				vars.StatEffect2, vars.StatEffect3, vars.StatEffect4};
		// One line each, 9 apart, from the top of the tablet (-29) down.
		for (int i = 0; i < lines.length; i++)
			this.field_230712_o_.func_238421_b_(ms, lines[i], 21, -20 + 9 * i, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false here to undo the true passed in func_231158_b_, so the two calls stay
		// paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
	}
}
