package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

/**
 * Stand-in for the loader: posted on the game bus when the server starts.
 */
public class FMLServerStartingEvent extends Event {
}
