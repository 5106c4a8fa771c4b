// Stand-in of Forge's FMLServerStartingEvent for the creraces build: posted when the server starts.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

public class FMLServerStartingEvent extends Event {
}
