// Stand-in of Minecraft's Button for the creraces build: pressing it runs its IPressable.
package net.minecraft.client.gui.widget.button;

import net.minecraft.util.text.ITextComponent;

public class Button extends AbstractButton {
	protected final Button.IPressable field_230697_t_;

	public Button(int x, int y, int width, int height, ITextComponent message, Button.IPressable onPress) {
		super(x, y, width, height, message);
		this.field_230697_t_ = onPress;
	}

	@Override
	public void func_230930_b_() {
		this.field_230697_t_.onPress(this);
	}

	public interface IPressable {
		void onPress(Button button);
	}
}
