/*
 * Unlike the game's command manager, this one registers none of the game's own commands. A line
 * such as give or say is only echoed and then answered as unknown.
 */
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

/**
 * Stand-in for the game: the server's command manager.
 */
public class Commands {
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<CommandSource> getDispatcher() {
        return dispatcher;
    }

    /**
     * Runs a command line for the source; a line that fails answers the source and gives 0.
     */
    public int func_197059_a(CommandSource source, String command) {
        if (command.startsWith("/")) {
            command = command.substring(1);
        }
        System.out.println(source.func_197037_c() + " ran /" + command);
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.sendMessage(new StringTextComponent(TextFormatting.RED + e.getMessage()));
            return 0;
        }
    }
}
