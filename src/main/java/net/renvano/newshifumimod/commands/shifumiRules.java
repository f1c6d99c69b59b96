/*
 * Registers a chat command that sends the calling player one yellow message explaining how to play
 * against the bot, how to challenge another player and how to answer a challenge.
 */
package net.renvano.newshifumimod.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class shifumiRules {

    public static void register(CommandDispatcher<CommandSource> dispatcher) {

        // The command takes no arguments, so the tree is a single literal whose execution goes
        // straight to sendRules.
        LiteralArgumentBuilder<CommandSource> shifumiRulesCommand = Commands.func_197057_a("shifumiRules").requires((commandSource) ->
                commandSource.func_197034_c(0)).executes(commandContext -> sendRules(commandContext.getSource()));
        dispatcher.register(shifumiRulesCommand);
    }

    static int sendRules(CommandSource source) throws CommandSyntaxException {
        // The caller must be a player; this lookup is the only source of the declared
        // CommandSyntaxException. The text names all three commands, whichever ones the config has
        // enabled.
        ServerPlayerEntity player = source.func_197035_h();
        player.func_145747_a(new StringTextComponent(TextFormatting.YELLOW + "Use /shifumiBot (paper/rock/scissors) to play against bot. " +
                "Use /shifumiPlayer <player> (paper/rock/scissors) to play against players" +
                " and use /shifumiPlayer (paper/rock/scissors) to answer. This mod was made by Modmaker."), player.func_110124_au());
        return 1;
    }
}
