package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * Stand-in for the loader: a mod loading stage, posted on the mod bus.
 */
public class FMLCommonSetupEvent extends Event {
}
