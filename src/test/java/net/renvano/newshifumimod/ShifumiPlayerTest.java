/*
 * Checks the player-against-player battle: a challenger names an opponent and a move, and the
 * opponent answers with a move alone. Each side then gets its own outcome line. Before every test,
 * a line holding only a name brings four players online. Each player's message list records
 * everything they were sent, in order.
 */
package net.renvano.newshifumimod;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;
import org.junit.Before;
import org.junit.Test;

public class ShifumiPlayerTest {
    private MinecraftServer server;

    @Before
    public void startWithFourPlayersOnline() throws Exception {
        server = Console.start();
        for (String name : asList("Alice", "Bob", "Carol", "Dave")) {
            Console.run(server, name);
        }
    }

    private List<String> messages(String name) {
        return server.getPlayer(name).messages;
    }

    private static String blue(String text) {
        return TextFormatting.BLUE + text;
    }

    @Test
    public void aChallengeAndItsAnswerGiveBothPlayersTheirLines() {
        Console.run(server, "Alice shifumiPlayer Bob paper");
        // Bob learns only who started the battle, not the challenger's move.
        assertEquals(singletonList(blue("A Shifumi battle was start by Alice")), messages("Bob"));
        Console.run(server, "Bob shifumiPlayer rock");
        // Each side's line shows its own move first, so Alice sees paper VS rock and Bob sees rock
        // VS paper.
        assertEquals(singletonList(blue("You win ! : paper VS rock")), messages("Alice"));
        assertEquals(blue("You loose ! : rock VS paper"), messages("Bob").get(1));
        // A second answer with nothing pending sends no message to either player, so a played
        // round is cleared.
        Console.run(server, "Bob shifumiPlayer rock");
        assertEquals(1, messages("Alice").size());
        assertEquals(2, messages("Bob").size());
    }

    @Test
    public void aRefusedChallengeLeavesThePendingRoundAsItWas() {
        Console.run(server, "Alice shifumiPlayer Bob rock");
        Console.run(server, "Carol shifumiPlayer Bob paper");
        Console.run(server, "Alice shifumiPlayer Zed paper");
        // Bob already has a pending challenge, so Carol's challenge is refused with a message to
        // her alone.
        assertEquals(singletonList(blue("This player already play with other player")), messages("Carol"));
        // A player who is not online fails in the entity argument, and the failure is sent to
        // Alice in red.
        assertEquals(singletonList(TextFormatting.RED + "No player was found"), messages("Alice"));
        Console.run(server, "Bob shifumiPlayer scissors");
        // Bob's answer still resolves against Alice's first move, rock, untouched by the two
        // refused challenges.
        assertEquals(blue("You win ! : rock VS scissors"), messages("Alice").get(1));
        assertEquals(blue("You loose ! : scissors VS rock"), messages("Bob").get(1));
        assertEquals(1, messages("Carol").size());
    }

    @Test
    public void twoPendingChallengesArePlayedEachBetweenItsOwnPlayersAndMoves() {
        Console.run(server, "Alice shifumiPlayer Bob paper");
        Console.run(server, "Carol shifumiPlayer Dave rock");
        Console.run(server, "Bob shifumiPlayer scissors");
        assertEquals(singletonList(blue("You loose ! : paper VS scissors")), messages("Alice"));
        assertEquals(blue("You win ! : scissors VS paper"), messages("Bob").get(1));
        // Bob's answer resolves only Alice's challenge, so Dave still has just the start notice.
        assertEquals(1, messages("Dave").size());
        Console.run(server, "Dave shifumiPlayer paper");
        // Dave's paper is matched with Carol's rock, not with any move from the first pair.
        assertEquals(singletonList(blue("You loose ! : rock VS paper")), messages("Carol"));
        assertEquals(blue("You win ! : paper VS rock"), messages("Dave").get(1));
    }
}
