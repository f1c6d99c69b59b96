/*
 * Loads the mod with the win command enabled and its first part set to give, then checks the debug
 * item's tooltip as Main.tooltip builds it, first without and then with Shift held.
 */
package net.renvano.newshifumimod;

import static org.junit.Assert.assertEquals;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;
import org.junit.Test;

public class DebugTest {

    @Test
    public void theRegisteredDebugItemShowsTheLoadedConfigInItsTooltip() throws Exception {
        MinecraftServer server = Console.start("\"4-Enable Win Command\" = true", "\"6-Win Command Part 1\" = \"give\"");
        assertEquals(TextFormatting.YELLOW + "Test : true\n", Console.run(server, "tooltip shifumimod:debug"));
        assertEquals(TextFormatting.RED + "Test : give  :     : true\n", Console.run(server, "tooltip shifumimod:debug shift"));
    }
}
