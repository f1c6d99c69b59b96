/*
 * Implements rock-paper-scissors against a random bot as the shifumiBot command with three fixed
 * choices. register builds the command tree and routes each choice word to playRequest.
 * playRequest picks the bot's move uniformly and tells the player the result. On a win or a loss
 * it may run configured follow-up command strings through func_197059_a. Those strings are built
 * from the static ShifumiMod settings and the caller's id, which playRequest stores in the shared
 * static id field first. A draw runs no follow-up command.
 */
package net.renvano.newshifumimod.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.renvano.newshifumimod.ShifumiMod;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class shifumiBot {
    /**
     * Overwritten by every playRequest call with source.func_197037_c(). The follow-up strings
     * built in that same call read it, so between calls it holds the last caller's value.
     */
    public static String id;

    public shifumiBot() {

    }

    /**
     * Each of the three literal children passes its own fixed word, so playRequest receives
     * exactly "paper", "rock" or "scissors" from this tree.
     */
    public static void register(CommandDispatcher<CommandSource> dispatcher){
        LiteralArgumentBuilder<CommandSource> command = Commands.func_197057_a("shifumiBot").requires((commandSource) -> {
            return commandSource.func_197034_c(0);
        }).then(Commands.func_197057_a("paper").executes((commandContext) -> {
            return playRequest(commandContext.getSource(), "paper");
        })).then(Commands.func_197057_a("rock").executes((commandContext) -> {
            return playRequest(commandContext.getSource(), "rock");
        })).then(Commands.func_197057_a("scissors").executes((commandContext) -> {
            return playRequest(commandContext.getSource(), "scissors");
        }));
        dispatcher.register(command);
    }

    /**
     * Returns 0 when there is no player or the word is not one of the three moves, and 1 for every
     * settled game, draws included. The outcomes are tested as separate ifs on answer, and exactly
     * one of the draw and the six move pairings matches any valid pair.
     */
    static int playRequest(CommandSource source, String msg) throws CommandSyntaxException {
        ServerPlayerEntity player = source.func_197035_h();
        id = source.func_197037_c();
        // A null player also fails instanceof, so this returns 0 without sending anything.
        if (!(player instanceof PlayerEntity)) {
            return 0;
        } else if (!msg.equalsIgnoreCase("paper") && !msg.equalsIgnoreCase("rock") && !msg.equalsIgnoreCase("scissors")) {
            player.func_145747_a(new StringTextComponent(TextFormatting.RED + "Choose paper, rock or scissors."), player.func_110124_au());
            return 0;
        } else {
            String answer = null;
            // Math.random() is in [0, 1), so multiplying by 3.0 and flooring gives 0, 1 or 2 with
            // equal chance; for example 0.7 * 3 = 2.1 gives 2 (scissors). answer therefore never
            // stays null.
            int random = (int)Math.floor(Math.random() * 3.0D);
            if (random == 0) {
                answer = "paper";
            }

            if (random == 1) {
                answer = "rock";
            }

            if (random == 2) {
                answer = "scissors";
            }

            // A draw only sends the message, because none of the win or loss branches below match
            // equal moves.
            if (answer.equalsIgnoreCase(msg)) {
                player.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "Draw ! : " + msg + " VS " + answer), player.func_110124_au());
            }

            // Paper beats rock. When CommandEnable is on and neither P1 nor P2 is a single space,
            // this if runs the command with the caller's source when func_71264_H() is true. For
            // example, P1 "x", id "y" and P2 "z" give the string "x y z".
            if (msg.equalsIgnoreCase("paper") && answer.equalsIgnoreCase("rock")) {
                player.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You win ! : " + msg + " VS " + answer), player.func_110124_au());
                if (!" ".equals(ShifumiMod.P1) && !" ".equals(ShifumiMod.P2) && ShifumiMod.CommandEnable && source.func_197028_i().func_71264_H()) {
                    source.func_197028_i().func_195571_aL().func_197059_a(source, ShifumiMod.P1 + " " + id + " " + ShifumiMod.P2);
                }

                // Same conditions with func_71264_H() negated, so exactly one of the two runs.
                // Here the command runs with source.func_197028_i().func_195573_aM() instead of
                // the caller's source.
                if (!" ".equals(ShifumiMod.P1) && !" ".equals(ShifumiMod.P2) && ShifumiMod.CommandEnable && !source.func_197028_i().func_71264_H()) {
                    source.func_197028_i().func_195571_aL().func_197059_a(source.func_197028_i().func_195573_aM(), ShifumiMod.P1 + " " + id + " " + ShifumiMod.P2);
                }

                // This second roll is independent of the fixed command above, so both can fire on
                // the same win. Reusing random does not affect the later checks, because they test
                // answer, not random. With givePaperChance = 5, the roll is 0 in one case out of
                // 5.
                if (!" ".equals(ShifumiMod.givePaperP1) && !" ".equals(ShifumiMod.givePaperP2) && ShifumiMod.RandomGiveEnable) {
                    random = (int)Math.floor(Math.random() * ShifumiMod.givePaperChance);
                    if (random == 0 && source.func_197028_i().func_71264_H()) {
                        source.func_197028_i().func_195571_aL().func_197059_a(source, ShifumiMod.givePaperP1 + " " + id + " " + ShifumiMod.givePaperP2);
                    }

                    if (random == 0 && !source.func_197028_i().func_71264_H()) {
                        source.func_197028_i().func_195571_aL().func_197059_a(source.func_197028_i().func_195573_aM(), ShifumiMod.givePaperP1 + " " + id + " " + ShifumiMod.givePaperP2);
                    }
                }
            }

            // Rock beats scissors. The steps match the paper win, but the random give uses the
            // giveRock parts and giveRockChance.
            if (msg.equalsIgnoreCase("rock") && answer.equalsIgnoreCase("scissors")) {
                player.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You win ! : " + msg + " VS " + answer), player.func_110124_au());
                if (!" ".equals(ShifumiMod.P1) && !" ".equals(ShifumiMod.P2) && ShifumiMod.CommandEnable && source.func_197028_i().func_71264_H()) {
                    source.func_197028_i().func_195571_aL().func_197059_a(source, ShifumiMod.P1 + " " + id + " " + ShifumiMod.P2);
                }

                if (!" ".equals(ShifumiMod.P1) && !" ".equals(ShifumiMod.P2) && ShifumiMod.CommandEnable && !source.func_197028_i().func_71264_H()) {
                    source.func_197028_i().func_195571_aL().func_197059_a(source.func_197028_i().func_195573_aM(), ShifumiMod.P1 + " " + id + " " + ShifumiMod.P2);
                }

                if (!" ".equals(ShifumiMod.giveRockP1) && !" ".equals(ShifumiMod.giveRockP2) && ShifumiMod.RandomGiveEnable) {
                    random = (int)Math.floor(Math.random() * ShifumiMod.giveRockChance);
                    if (random == 0 && source.func_197028_i().func_71264_H()) {
                        source.func_197028_i().func_195571_aL().func_197059_a(source, ShifumiMod.giveRockP1 + " " + id + " " + ShifumiMod.giveRockP2);
                    }

                    if (random == 0 && !source.func_197028_i().func_71264_H()) {
                        source.func_197028_i().func_195571_aL().func_197059_a(source.func_197028_i().func_195573_aM(), ShifumiMod.giveRockP1 + " " + id + " " + ShifumiMod.giveRockP2);
                    }
                }
            }

            // Scissors beats paper. The random give uses the giveScissor parts and
            // giveScissorChance.
            if (msg.equalsIgnoreCase("scissors") && answer.equalsIgnoreCase("paper")) {
                player.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You win ! : " + msg + " VS " + answer), player.func_110124_au());
                if (!" ".equals(ShifumiMod.P1) && !" ".equals(ShifumiMod.P2) && ShifumiMod.CommandEnable && source.func_197028_i().func_71264_H()) {
                    source.func_197028_i().func_195571_aL().func_197059_a(source, ShifumiMod.P1 + " " + id + " " + ShifumiMod.P2);
                }

                if (!" ".equals(ShifumiMod.P1) && !" ".equals(ShifumiMod.P2) && ShifumiMod.CommandEnable && !source.func_197028_i().func_71264_H()) {
                    source.func_197028_i().func_195571_aL().func_197059_a(source.func_197028_i().func_195573_aM(), ShifumiMod.P1 + " " + id + " " + ShifumiMod.P2);
                }

                if (!" ".equals(ShifumiMod.giveScissorP1) && !" ".equals(ShifumiMod.giveScissorP2) && ShifumiMod.RandomGiveEnable) {
                    random = (int)Math.floor(Math.random() * ShifumiMod.giveScissorChance);
                    if (random == 0 && source.func_197028_i().func_71264_H()) {
                        source.func_197028_i().func_195571_aL().func_197059_a(source, ShifumiMod.giveScissorP1 + " " + id + " " + ShifumiMod.giveScissorP2);
                    }

                    if (random == 0 && !source.func_197028_i().func_71264_H()) {
                        source.func_197028_i().func_195571_aL().func_197059_a(source.func_197028_i().func_195573_aM(), ShifumiMod.giveScissorP1 + " " + id + " " + ShifumiMod.giveScissorP2);
                    }
                }
            }

            // Losses mirror the win blocks, using P3/P4, loseCommandEnable and
            // loseRandomGiveEnable. The give parts and chance are picked by the player's losing
            // move, here paper against scissors.
            if (msg.equalsIgnoreCase("paper") && answer.equalsIgnoreCase("scissors")) {
                player.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You loose ! : " + msg + " VS " + answer), player.func_110124_au());
                if (!" ".equals(ShifumiMod.P3) && !" ".equals(ShifumiMod.P4) && ShifumiMod.loseCommandEnable && source.func_197028_i().func_71264_H()) {
                    source.func_197028_i().func_195571_aL().func_197059_a(source, ShifumiMod.P3 + " " + id + " " + ShifumiMod.P4);
                }

                if (!" ".equals(ShifumiMod.P3) && !" ".equals(ShifumiMod.P4) && ShifumiMod.loseCommandEnable && !source.func_197028_i().func_71264_H()) {
                    source.func_197028_i().func_195571_aL().func_197059_a(source.func_197028_i().func_195573_aM(), ShifumiMod.P3 + " " + id + " " + ShifumiMod.P4);
                }

                // With loseGivePaperChance = 1, floor(Math.random() * 1) is always 0, so the give
                // runs on every paper loss; a value of 0 behaves the same.
                if (!" ".equals(ShifumiMod.givePaperP3) && !" ".equals(ShifumiMod.givePaperP4) && ShifumiMod.loseRandomGiveEnable) {
                    random = (int)Math.floor(Math.random() * ShifumiMod.loseGivePaperChance);
                    if (random == 0 && source.func_197028_i().func_71264_H()) {
                        source.func_197028_i().func_195571_aL().func_197059_a(source, ShifumiMod.givePaperP3 + " " + id + " " + ShifumiMod.givePaperP4);
                    }

                    if (random == 0 && !source.func_197028_i().func_71264_H()) {
                        source.func_197028_i().func_195571_aL().func_197059_a(source.func_197028_i().func_195573_aM(), ShifumiMod.givePaperP3 + " " + id + " " + ShifumiMod.givePaperP4);
                    }
                }
            }

            // Rock loses to paper. This branch uses giveRockP3/giveRockP4 and loseGiveRockChance.
            if (msg.equalsIgnoreCase("rock") && answer.equalsIgnoreCase("paper")) {
                player.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You loose ! : " + msg + " VS " + answer), player.func_110124_au());
                if (!" ".equals(ShifumiMod.P3) && !" ".equals(ShifumiMod.P4) && ShifumiMod.loseCommandEnable && source.func_197028_i().func_71264_H()) {
                    source.func_197028_i().func_195571_aL().func_197059_a(source, ShifumiMod.P3 + " " + id + " " + ShifumiMod.P4);
                }

                if (!" ".equals(ShifumiMod.P3) && !" ".equals(ShifumiMod.P4) && ShifumiMod.loseCommandEnable && !source.func_197028_i().func_71264_H()) {
                    source.func_197028_i().func_195571_aL().func_197059_a(source.func_197028_i().func_195573_aM(), ShifumiMod.P3 + " " + id + " " + ShifumiMod.P4);
                }

                if (!" ".equals(ShifumiMod.giveRockP3) && !" ".equals(ShifumiMod.giveRockP4) && ShifumiMod.loseRandomGiveEnable) {
                    random = (int)Math.floor(Math.random() * ShifumiMod.loseGiveRockChance);
                    if (random == 0 && source.func_197028_i().func_71264_H()) {
                        source.func_197028_i().func_195571_aL().func_197059_a(source, ShifumiMod.giveRockP3 + " " + id + " " + ShifumiMod.giveRockP4);
                    }

                    if (random == 0 && !source.func_197028_i().func_71264_H()) {
                        source.func_197028_i().func_195571_aL().func_197059_a(source.func_197028_i().func_195573_aM(), ShifumiMod.giveRockP3 + " " + id + " " + ShifumiMod.giveRockP4);
                    }
                }
            }

            // Scissors loses to rock. This branch uses giveScissorP3/giveScissorP4 and
            // loseGiveScissorChance.
            if (msg.equalsIgnoreCase("scissors") && answer.equalsIgnoreCase("rock")) {
                player.func_145747_a(new StringTextComponent(TextFormatting.BLUE + "You loose ! : " + msg + " VS " + answer), player.func_110124_au());
                if (!" ".equals(ShifumiMod.P3) && !" ".equals(ShifumiMod.P4) && ShifumiMod.loseCommandEnable && source.func_197028_i().func_71264_H()) {
                    source.func_197028_i().func_195571_aL().func_197059_a(source, ShifumiMod.P3 + " " + id + " " + ShifumiMod.P4);
                }

                if (!" ".equals(ShifumiMod.P3) && !" ".equals(ShifumiMod.P4) && ShifumiMod.loseCommandEnable && !source.func_197028_i().func_71264_H()) {
                    source.func_197028_i().func_195571_aL().func_197059_a(source.func_197028_i().func_195573_aM(), ShifumiMod.P3 + " " + id + " " + ShifumiMod.P4);
                }

                if (!" ".equals(ShifumiMod.giveScissorP3) && !" ".equals(ShifumiMod.giveScissorP4) && ShifumiMod.loseRandomGiveEnable) {
                    random = (int)Math.floor(Math.random() * ShifumiMod.loseGiveScissorChance);
                    if (random == 0 && source.func_197028_i().func_71264_H()) {
                        source.func_197028_i().func_195571_aL().func_197059_a(source, ShifumiMod.giveScissorP3 + " " + id + " " + ShifumiMod.giveScissorP4);
                    }

                    if (random == 0 && !source.func_197028_i().func_71264_H()) {
                        source.func_197028_i().func_195571_aL().func_197059_a(source.func_197028_i().func_195573_aM(), ShifumiMod.giveScissorP3 + " " + id + " " + ShifumiMod.giveScissorP4);
                    }
                }
            }

            // Reached for every valid move, whether the outcome was a win, a loss or a draw.
            return 1;
        }
    }
}
