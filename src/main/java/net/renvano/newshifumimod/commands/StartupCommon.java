/*
 * On common setup, registers the ModEvents and shifumiRules classes on the Forge game bus so that
 * their static event handlers receive game events.
 */
package net.renvano.newshifumimod.commands;

import net.renvano.newshifumimod.events.ModEvents;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class StartupCommon {

    @SubscribeEvent
    public static void onCommonSetupEvent(FMLCommonSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(ModEvents.class);
        MinecraftForge.EVENT_BUS.register(shifumiRules.class);
    }
}
