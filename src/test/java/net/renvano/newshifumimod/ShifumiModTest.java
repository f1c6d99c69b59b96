/*
 * Checks the config file that the mod writes on load, and how command flags and the sender decide
 * what each player receives. Console.start deletes the file first, so a start with no settings
 * makes the mod write its defaults. A second Main.start then reads back a file that was edited in
 * between.
 */
package net.renvano.newshifumimod;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;
import org.junit.Test;

public class ShifumiModTest {

    @Test
    public void loadingWritesTheDefaultsAndKeepsAnEditedValue() throws Exception {
        Console.start();
        String written = new String(Files.readAllBytes(Console.CONFIG), UTF_8);
        List<Integer> keys = new ArrayList<>();
        // Captures the leading number of each key, quoted or bare, at the start of a line: for
        // example, "\t\"19-Lose Command Part 1\"" gives 19.
        Matcher key = Pattern.compile("(?m)^\\s*\"?(\\d+)-").matcher(written);
        while (key.find()) {
            keys.add(Integer.valueOf(key.group(1)));
        }
        // Keys must run 1, 2, 3 and so on in file order, with no gap or repeat. Together with the
        // count below, this means the file holds keys 1 to 29.
        for (int i = 0; i < keys.size(); i++) {
            assertEquals(i + 1, (int) keys.get(i));
        }
        assertEquals(29, keys.size());
        assertTrue(written.contains("#General mod settings\n[\"Config for ShifumiMod!\"]"));
        assertTrue(written.contains("\"4-Enable Win Command\" = false"));
        assertTrue(written.contains("#Define command execute after lose: P1-player name-P2, define first command part of lose\n\t\"19-Lose Command Part 1\" = \" \""));
        assertTrue(written.contains("29-ItemGiveScissorChance = 0"));

        // Turns one flag off and removes key 29 entirely before loading again.
        Files.write(Console.CONFIG, written.replace("\"2-Enable shifumiRules Command\" = true", "\"2-Enable shifumiRules Command\" = false")
                .replace("29-ItemGiveScissorChance = 0", "").getBytes(UTF_8));
        Main.start(ShifumiMod.class.getName());
        String rewritten = new String(Files.readAllBytes(Console.CONFIG), UTF_8);
        assertTrue(rewritten.contains("\"2-Enable shifumiRules Command\" = false"));
        // The removed key is written back with its default, while the edited flag keeps its edited
        // value.
        assertTrue(rewritten.contains("29-ItemGiveScissorChance = 0"));
        // The static field holds the value read from the edited file.
        assertFalse(ShifumiMod.shifumiRulesEnable);
    }

    @Test
    public void rulesAnswerTheirSenderOnly() throws Exception {
        MinecraftServer server = Console.start();
        // A line holding only a name brings Bob online without running anything.
        Console.run(server, "Bob");
        Console.run(server, "Alice shifumiRules");
        List<String> alice = server.getPlayer("Alice").messages;
        assertEquals(1, alice.size());
        assertTrue(alice.get(0).startsWith(TextFormatting.YELLOW + "Use /shifumiBot (paper/rock/scissors) to play against bot."));
        // Bob gets nothing, so the rules text goes only to its sender.
        assertTrue(server.getPlayer("Bob").messages.isEmpty());
    }

    @Test
    public void aDisabledFlagLeavesItsCommandOut() throws Exception {
        MinecraftServer server = Console.start("\"2-Enable shifumiRules Command\" = false");
        Console.run(server, "Bob");
        Console.run(server, "Alice shifumiRules");
        Console.run(server, "Alice shifumiBot rock");
        Console.run(server, "Alice shifumiPlayer Bob rock");
        List<String> alice = server.getPlayer("Alice").messages;
        // Alice gets one line for the refused shifumiRules and one for the bot round. Her
        // challenge against Bob sends her nothing and notifies Bob instead.
        assertEquals(2, alice.size());
        // "Unknown command" is the dispatcher's failure message, which the command manager sends
        // back to the sender in red.
        assertTrue(alice.get(0).startsWith(TextFormatting.RED + "Unknown command"));
        // Turning off only the rules flag leaves the bot command registered.
        assertTrue(alice.get(1).contains(": rock VS "));
        PlayerEntity bob = server.getPlayer("Bob");
        assertEquals(TextFormatting.BLUE + "A Shifumi battle was start by Alice", bob.messages.get(0));
    }
}
