// Stand-in of Forge's NetworkDirection for the creraces build: which way a packet goes.
package net.minecraftforge.fml.network;

public enum NetworkDirection {
	PLAY_TO_SERVER, PLAY_TO_CLIENT
}
