package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Stand-in for the loader: the bus of the game's events.
 */
public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus();
}
