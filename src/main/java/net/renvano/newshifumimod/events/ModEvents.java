/*
 * Registers the mod's chat commands each time the command registration event fires, and gates each
 * game command on its config switch.
 */
package net.renvano.newshifumimod.events;

import com.mojang.brigadier.CommandDispatcher;

import net.renvano.newshifumimod.commands.shifumiBot;
import net.renvano.newshifumimod.commands.shifumiPlayer;
import net.renvano.newshifumimod.commands.shifumiRules;
import net.minecraft.command.CommandSource;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.command.ConfigCommand;

@Mod.EventBusSubscriber(modid = "shifumimod")
public class ModEvents {
    @SubscribeEvent
    public static void onCommandsRegister(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSource> commandDispatcher = event.getDispatcher();

        // The switches are read on each event rather than cached, and the rules, player and bot
        // commands register independently of one another.
        if (ConfigHandler.shifumiRulesEnable.get()) {
            shifumiRules.register(commandDispatcher);
        }

        if (ConfigHandler.shifumiPlayerEnable.get()) {
            shifumiPlayer.register(commandDispatcher);
        }

        if (ConfigHandler.shifumiBotEnable.get()) {
            shifumiBot.register(commandDispatcher);
        }

        // The config command is registered whatever the switches say.
        ConfigCommand.register(commandDispatcher);
    }
}
