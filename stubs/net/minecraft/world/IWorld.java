// Stand-in of Minecraft's IWorld for the creraces build: a world on either side.
package net.minecraft.world;

public interface IWorld {
	boolean func_201670_d();
}
