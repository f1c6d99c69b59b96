package net.minecraftforge.server.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Stand-in for the loader: the /config command, which tells its sender the config folder.
 */
public class ConfigCommand {
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("config").executes(context -> {
            context.getSource().sendMessage(new StringTextComponent("Config folder: " + FMLPaths.CONFIGDIR.get()));
            return 1;
        }));
    }
}
