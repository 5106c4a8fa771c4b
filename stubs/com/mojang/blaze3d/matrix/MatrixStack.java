// Stand-in of Mojang's MatrixStack for the creraces build: nothing is transformed here.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
