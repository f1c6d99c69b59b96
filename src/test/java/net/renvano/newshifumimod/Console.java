package net.renvano.newshifumimod;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Starts the mod through the stand-in console, as the README does, and runs console lines.
 */
class Console {
    static final Path CONFIG = FMLPaths.CONFIGDIR.get().resolve("shifumimod.toml");

    /**
     * Writes the given settings as the config file (none: no file), then loads the mod.
     */
    static MinecraftServer start(String... settings) throws Exception {
        Files.deleteIfExists(CONFIG);
        if (settings.length > 0) {
            Files.write(CONFIG, ("[\"Config for ShifumiMod!\"]\n" + String.join("\n", settings) + "\n").getBytes(UTF_8));
        }
        return Main.start(ShifumiMod.class.getName());
    }

    /**
     * Runs one console line and gives what the console printed meanwhile.
     */
    static String run(MinecraftServer server, String line) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Main.run(server, line);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }
}
