/*
 * Plays Alice against the bot through the console and checks that each outcome line agrees with
 * both picks, and that configured commands are issued only after their own outcome. The bot's pick
 * is random, so a round is repeated until the wanted outcome appears or a cap is reached. A
 * "Server ran /..." line is the echo that the command manager prints before dispatching. It shows
 * that a command was issued, not what that command did.
 */
package net.renvano.newshifumimod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;
import org.junit.Test;

public class ShifumiBotTest {

    /**
     * Plays Alice's pick until the bot's random pick gives the outcome, and gives what the console
     * printed in that round.
     */
    private static String playUntil(MinecraftServer server, String pick, String outcome) {
        // The 200-round cap bounds the search, so an outcome that never comes fails the test
        // instead of looping forever.
        for (int round = 0; round < 200; round++) {
            String printed = Console.run(server, "Alice shifumiBot " + pick);
            List<String> alice = server.getPlayer("Alice").messages;
            // Only the newest message is checked, because Alice's list keeps every earlier round.
            // The prefix fixes both the outcome and Alice's own pick and leaves the bot's pick
            // free.
            if (alice.get(alice.size() - 1).startsWith(TextFormatting.BLUE + outcome + " ! : " + pick + " VS ")) {
                return printed;
            }
        }
        // fail throws, so the null return below is never reached; it is there only because the
        // method must return a String.
        fail("no " + outcome + " in 200 rounds");
        return null;
    }

    @Test
    public void theOutcomeLineAgreesWithThePick() throws Exception {
        MinecraftServer server = Console.start();
        Map<String, String> beats = new HashMap<>();
        beats.put("paper", "rock");
        beats.put("rock", "scissors");
        beats.put("scissors", "paper");
        Set<String> botPicks = new HashSet<>();
        int rounds = 0;
        for (String pick : beats.keySet()) {
            for (int round = 0; round < 30; round++) {
                Console.run(server, "Alice shifumiBot " + pick);
                List<String> alice = server.getPlayer("Alice").messages;
                // Each run must add exactly one message for Alice, so after the nth round her list
                // holds n lines.
                assertEquals(++rounds, alice.size());
                String line = alice.get(alice.size() - 1);
                // The bot's pick is whatever follows " VS ": for example, "You win ! : rock VS
                // scissors" gives scissors.
                String bot = line.substring(line.indexOf(" VS ") + 4);
                // Rock against scissors gives beats.get("rock") = scissors, so the result is "You
                // win". Equal picks give "Draw", and anything else gives "You loose", spelled as
                // the asserted line expects.
                String outcome = bot.equals(pick) ? "Draw" : beats.get(pick).equals(bot) ? "You win" : "You loose";
                assertEquals(TextFormatting.BLUE + outcome + " ! : " + pick + " VS " + bot, line);
                botPicks.add(bot);
            }
        }
        // Over 90 rounds the bot must use each of the three picks at least once. This also rules
        // out any bot pick outside the map.
        assertEquals(beats.keySet(), botPicks);
    }

    @Test
    public void winAndLoseCommandsRunAfterTheirOutcomeOnly() throws Exception {
        MinecraftServer server = Console.start("\"4-Enable Win Command\" = true", "\"6-Win Command Part 1\" = \"give\"",
                "\"7-Win Command Part 2\" = \"minecraft:diamond 1\"", "\"17-Enable Lose Command\" = true",
                "\"19-Lose Command Part 1\" = \"say\"", "\"20-Lose Command Part 2\" = \"lost\"");
        String win = playUntil(server, "rock", "You win");
        // The issued text is part 1, then the player's name, then part 2, giving "give Alice
        // minecraft:diamond 1".
        assertTrue(win.contains("Server ran /give Alice minecraft:diamond 1\n"));
        assertFalse(win.contains("/say"));
        String loss = playUntil(server, "rock", "You loose");
        assertTrue(loss.contains("Server ran /say Alice lost\n"));
        assertFalse(loss.contains("/give"));
        // A draw issues neither command.
        assertFalse(playUntil(server, "rock", "Draw").contains("Server ran"));
    }

    @Test
    public void aGiveOfChanceZeroRunsAfterAWinAndASinglySpacedPartRunsNothing() throws Exception {
        MinecraftServer server = Console.start("\"4-Enable Win Command\" = true", "\"6-Win Command Part 1\" = \"give\"",
                "\"5-Enable Random Win Command\" = true", "8-ItemGivePaperP1 = \"clear\"", "9-ItemGivePaperP2 = \"minecraft:paper 1\"",
                "11-ItemGiveRockP1 = \"give\"", "12-ItemGiveRockP2 = \"minecraft:stone 1\"",
                "\"18-Enable Random Lose Command\" = true", "24-ItemGiveRockP1 = \"give\"",
                "\"19-Lose Command Part 1\" = \"say\"", "\"20-Lose Command Part 2\" = \"lost\"");
        String win = playUntil(server, "rock", "You win");
        assertTrue(win.contains("Server ran /give Alice minecraft:stone 1\n"));
        // Counting the pieces of a split shows exactly one command issued in the winning round:
        // the rock give. Neither the paper entry nor the plain win command, whose second part is
        // not set here, adds a second one.
        assertEquals(1, win.split("Server ran").length - 1);
        // A loss issues nothing here, although random lose, a rock lose part 1 and both lose
        // command parts are set; 17-Enable Lose Command is left out.
        assertFalse(playUntil(server, "rock", "You loose").contains("Server ran"));
    }
}
