// Stand-in of Forge's IEventBus for the creraces build: register listeners, post events.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
