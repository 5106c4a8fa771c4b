// Stand-in of Forge's FMLClientSetupEvent for the creraces build: posted on each mod bus after common setup.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
