// Stand-in of Forge's Event for the creraces build: the base of everything posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
