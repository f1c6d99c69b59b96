/*
 * Runs rock-paper-scissors rounds between two players through chat commands. register builds one
 * command tree. A player name followed by a move routes to request, which stores the challenge in
 * two static maps keyed by the challenged player. A bare move routes to answer, which looks up the
 * caller's pending challenge, messages both players the outcome and deletes the entry. The maps
 * and the four round fields are static, so every challenge on the server shares them, and a round
 * resolves only if request ran for that target first.
 */
package net.renvano.newshifumimod.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class shifumiPlayer {

    public static void register(CommandDispatcher<CommandSource> dispatcher) {

        // The tree has two shapes: shifumiPlayer <move> calls answer, and shifumiPlayer <Player>
        // <move> calls request with the player resolved from the Player argument. Only the three
        // move literals exist at each level, so the dispatcher rejects any other word before
        // either method runs.
        LiteralArgumentBuilder<CommandSource> shifumiPlayerCommand = Commands.func_197057_a("shifumiPlayer").requires((commandSource) ->
                commandSource.func_197034_c(0))
                        .then(Commands.func_197057_a("paper")
                                .executes(commandContext -> answer(commandContext.getSource(), "paper"))
                        )
                        .then(Commands.func_197057_a("rock").executes(commandContext -> answer(commandContext.getSource(), "rock"))
                        )
                        .then(Commands.func_197057_a("scissors").executes(commandContext -> answer(commandContext.getSource(), "scissors")))
                        .then(Commands.func_197056_a("Player", EntityArgument.func_197096_c())
                                .then(Commands.func_197057_a("paper").executes(commandContext -> request(commandContext.getSource(), "paper", EntityArgument.func_197088_a(commandContext, "Player")))
                                )
                                .then(Commands.func_197057_a("rock").executes(commandContext -> request(commandContext.getSource(), "rock", EntityArgument.func_197088_a(commandContext, "Player")))
                        )
                        .then(Commands.func_197057_a("scissors").executes(commandContext -> request(commandContext.getSource(), "scissors", EntityArgument.func_197088_a(commandContext, "Player")))));
        dispatcher.register(shifumiPlayerCommand);
    }

    /**
     * Maps each challenged player to their challenger, so a key here means that target has a round
     * waiting for an answer. Only the target is checked, so one challenger can hold pending rounds
     * against several targets at once.
     */
    public static Map<PlayerEntity, PlayerEntity> playersHash = new HashMap<>();

    /**
     * The move of each pending challenge, keyed like playersHash by the challenged player.
     */
    public static Map<PlayerEntity, String> movesHash = new HashMap<>();

    /**
     * This field and the three below hold the state of the round in hand: the challenge that
     * request() stores, or the one pending against the responder that answer() plays.
     */
    public static PlayerEntity p;
    public static PlayerEntity sendP;

    public static String senderRep;
    /**
     * The responder's move, written only by answer; request never sets it.
     */
    public static String answer;

    /**
     * Records a challenge from the sender to target. It returns 1 whether the challenge is stored
     * or refused.
     */
    static int request(CommandSource source, String message, PlayerEntity target) throws CommandSyntaxException {
        // The caller must be a player, and this lookup is the only source of the declared
        // CommandSyntaxException.
        ServerPlayerEntity player = source.func_197035_h();

        // Moves are compared ignoring case. Because the tree always passes one of the three
        // literals, this guard only matters if request is called with some other string.
        if (!message.equalsIgnoreCase("paper") &&
            !message.equalsIgnoreCase("rock") &&
            !message.equalsIgnoreCase("scissors")) {
            player.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "Use paper, rock or scissors !"), player.func_110124_au());
            return 1;
        }

        // A target with a pending challenge is refused, and the pending round stays as it was.
        if (playersHash.containsKey(target)) {
            player.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "This player already play with other player"), player.func_110124_au());
            return 1;
        }

        // The shared round fields are overwritten before the maps are filled, so after this call
        // they describe the newest challenge, whoever sent it.
        senderRep = message;
        p = target;
        sendP = player;

        // Only the target is told; the challenger gets no confirmation.
        p.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "A Shifumi battle was start by " + source.func_197037_c()), p.func_110124_au());

        // Both maps use the same key so answer can read the challenger and the move together. Any
        // later request against this target is refused until answer removes the pair.
        playersHash.put(p, sendP);
        movesHash.put(p, senderRep);

        return 1;
    }

    static int answer(CommandSource source, String message) throws CommandSyntaxException {
        ServerPlayerEntity player = source.func_197035_h();

        // pending challenges are keyed by the challenged player
        if (!playersHash.containsKey(player)) {
            // A caller with no pending challenge gets no message, and nothing changes.
            return 1;
        }

        // The round is the challenge pending against the responder, with its own challenger and
        // move.
        p = player;
        sendP = playersHash.get(player);
        senderRep = movesHash.get(player);
        answer = message;

        // For the three valid moves, exactly one branch below fires: a draw when both moves match,
        // otherwise one of six ordered pairs. For example, a stored rock against an answer of
        // paper hits the rock/paper test, so the challenger reads "You loose ! : rock VS paper"
        // and the responder reads "You win ! : paper VS rock".
        if (answer.equalsIgnoreCase(senderRep)) {
            sendP.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "Draw ! : " + senderRep + " VS " + answer), sendP.func_110124_au());
            p.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "Draw ! : " + answer + " VS " + senderRep), p.func_110124_au());
        }
        // Each pair puts the challenger's move first in the challenger's message and the
        // responder's move first in the responder's.
        if (senderRep.equalsIgnoreCase("paper") && answer.equalsIgnoreCase("rock")) {
            sendP.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You win ! : " + senderRep + " VS " + answer), sendP.func_110124_au());
            p.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You loose ! : " + answer + " VS " + senderRep), p.func_110124_au());

        }
        if (senderRep.equalsIgnoreCase("paper") && answer.equalsIgnoreCase("scissors")) {
            sendP.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You loose ! : " + senderRep + " VS " + answer), sendP.func_110124_au());
            p.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You win ! : " + answer + " VS " + senderRep), p.func_110124_au());

        }
        if (senderRep.equalsIgnoreCase("rock") && answer.equalsIgnoreCase("scissors")) {
            sendP.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You win ! : " + senderRep + " VS " + answer), sendP.func_110124_au());
            p.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You loose ! : " + answer + " VS " + senderRep), p.func_110124_au());

        }
        if (senderRep.equalsIgnoreCase("rock") && answer.equalsIgnoreCase("paper")) {
            sendP.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You loose ! : " + senderRep + " VS " + answer), sendP.func_110124_au());
            p.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You win ! : " + answer + " VS " + senderRep), p.func_110124_au());

        }
        if (senderRep.equalsIgnoreCase("scissors") && answer.equalsIgnoreCase("paper")) {
            sendP.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You win ! : " + senderRep + " VS " + answer), sendP.func_110124_au());
            p.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You loose ! : " + answer + " VS " + senderRep), p.func_110124_au());

        }
        if (senderRep.equalsIgnoreCase("scissors") && answer.equalsIgnoreCase("rock")) {
            sendP.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You loose ! : " + senderRep + " VS " + answer), sendP.func_110124_au());
            p.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You win ! : " + answer + " VS " + senderRep), p.func_110124_au());

        }
        // Removing both entries lets the responder be challenged again; the static round fields
        // keep this round's values until the next call.
        playersHash.remove(player);
        movesHash.remove(player);

        return 1;
    }
}
