package net.minecraftforge.eventbus.api;

/**
 * Stand-in for the loader's event bus: the base of all events.
 */
public class Event {
}
