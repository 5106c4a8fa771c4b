// Stand-in of Minecraft's Widget for the creraces build: records its label when drawn, takes clicks inside it.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget {
	public int field_230690_l_;
	public int field_230691_m_;
	public int field_230688_j_;
	public int field_230689_k_;
	public boolean field_230693_o_ = true;
	public boolean field_230694_p_ = true;
	private final ITextComponent field_230692_n_;

	public Widget(int x, int y, int width, int height, ITextComponent message) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.field_230692_n_ = message;
	}

	public ITextComponent func_230458_i_() {
		return this.field_230692_n_;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		if (this.field_230694_p_)
			Minecraft.func_71410_x().drawn.add("button " + this.field_230692_n_.getString());
	}

	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		// Any mouse button counts as a click here, while Minecraft's Widget takes only the left
		// button and also plays the click sound.
		if (this.field_230693_o_ && this.field_230694_p_ && mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_
				&& mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_) {
			this.func_230982_a_(mouseX, mouseY);
			return true;
		}
		return false;
	}

	public void func_230982_a_(double mouseX, double mouseY) {
	}
}
