// Stand-in of Forge's OnlyIn for the creraces build: marks what exists on one side only (the stand-in keeps both).
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
