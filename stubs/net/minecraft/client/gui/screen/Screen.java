// Stand-in of Minecraft's Screen for the creraces build: keeps its buttons, draws and clicks them.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
	protected Minecraft field_230706_i_;
	protected FontRenderer field_230712_o_;
	public int field_230708_k_;
	public int field_230709_l_;
	public final List<Widget> field_230710_m_ = new ArrayList<Widget>();

	/**
	 * The title is dropped in this stub, while Minecraft's Screen keeps it for its getter.
	 */
	protected Screen(ITextComponent title) {
	}

	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		this.field_230710_m_.clear();
		this.func_231160_c_();
	}

	protected void func_231160_c_() {
	}

	protected <T extends Widget> T func_230480_a_(T widget) {
		this.field_230710_m_.add(widget);
		return widget;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		for (Widget widget : this.field_230710_m_)
			widget.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	public void func_230446_a_(MatrixStack ms) {
	}

	/**
	 * Always false in this stub, so Escape does not close the screen as it does in Minecraft.
	 */
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		return false;
	}

	public void func_231023_e_() {
	}

	public void func_231164_f_() {
	}

	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		for (Widget widget : this.field_230710_m_)
			if (widget.func_231044_a_(mouseX, mouseY, button))
				return true;
		return false;
	}
}
