// Stand-in of Minecraft's AbstractButton for the creraces build: a click presses it.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractButton extends Widget {
	public AbstractButton(int x, int y, int width, int height, ITextComponent message) {
		super(x, y, width, height, message);
	}

	public abstract void func_230930_b_();

	@Override
	public void func_230982_a_(double mouseX, double mouseY) {
		this.func_230930_b_();
	}
}
