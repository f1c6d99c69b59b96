/*
 * Declares the mod's settings as one Forge config spec and binds that spec to a file. The static
 * block runs once, at class load. It defines every key inside a single section and then builds
 * SPEC, so all public ConfigValue fields are set before any code can read them. The keys fall into
 * three command switches, then a win group and a lose group that mirror each other. loadConfig
 * ties a spec to the file at a given path.
 */
package net.renvano.newshifumimod.events;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigHandler {

    /**
     * Used only inside the static block; every define must run before build, which is why SPEC is
     * assigned last.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    /**
     * This switch and the two below are read by ModEvents to decide which commands get registered;
     * all three default to true.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> shifumiBotEnable;

    public static final ForgeConfigSpec.ConfigValue<Boolean> shifumiRulesEnable;

    public static final ForgeConfigSpec.ConfigValue<Boolean> shifumiPlayerEnable;

    /**
     * Win switches; both default to false.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> CommandEnable;
    public static final ForgeConfigSpec.ConfigValue<Boolean> RandomGiveEnable;

    /**
     * The win command comes in two parts, which the key comments place before and after a player
     * name.
     */
    public static final ForgeConfigSpec.ConfigValue<String> P1;
    public static final ForgeConfigSpec.ConfigValue<String> P2;

    /**
     * Per-move item parts for a win, again split into a first and a second part around a player
     * name.
     */
    public static final ForgeConfigSpec.ConfigValue<String> givePaperP1;
    public static final ForgeConfigSpec.ConfigValue<String> giveScissorP1;
    public static final ForgeConfigSpec.ConfigValue<String> giveRockP1;

    public static final ForgeConfigSpec.ConfigValue<String> givePaperP2;
    public static final ForgeConfigSpec.ConfigValue<String> giveScissorP2;
    public static final ForgeConfigSpec.ConfigValue<String> giveRockP2;

    /**
     * Win chances per move. Each defaults to 0, which the key comments describe as always.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> givePaperChance;
    public static final ForgeConfigSpec.ConfigValue<Integer> giveScissorChance;
    public static final ForgeConfigSpec.ConfigValue<Integer> giveRockChance;

    /**
     * Lose switches, mirroring the win switches and also defaulting to false.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> loseCommandEnable;
    public static final ForgeConfigSpec.ConfigValue<Boolean> loseRandomGiveEnable;

    /**
     * First and second parts of the lose command, the counterparts of P1 and P2.
     */
    public static final ForgeConfigSpec.ConfigValue<String> P3;
    public static final ForgeConfigSpec.ConfigValue<String> P4;

    /**
     * The P3 fields hold the first part of each lose item command and the P4 fields the second
     * part, matching the P1 and P2 fields of the win group.
     */
    public static final ForgeConfigSpec.ConfigValue<String> givePaperP3;
    public static final ForgeConfigSpec.ConfigValue<String> giveScissorP3;
    public static final ForgeConfigSpec.ConfigValue<String> giveRockP3;

    public static final ForgeConfigSpec.ConfigValue<String> givePaperP4;
    public static final ForgeConfigSpec.ConfigValue<String> giveScissorP4;
    public static final ForgeConfigSpec.ConfigValue<String> giveRockP4;

    /**
     * Lose chances per move, defaulting to 0 like the win chances.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> loseGivePaperChance;
    public static final ForgeConfigSpec.ConfigValue<Integer> loseGiveScissorChance;
    public static final ForgeConfigSpec.ConfigValue<Integer> loseGiveRockChance;


    static {
        // Every key lives under this one pushed section until the pop below, and the pop must come
        // before build.
        BUILDER.comment("General mod settings").push("Config for ShifumiMod!");

        // The numeric prefixes keep the keys distinct and in order. Lose item keys 21 to 29 reuse
        // win item names such as ItemGivePaperP1, and only the prefix tells them apart.
        shifumiBotEnable = BUILDER.comment("").define("1-Enable shifumiBot Command", true);

        shifumiRulesEnable = BUILDER.comment("").define("2-Enable shifumiRules Command", true);

        shifumiPlayerEnable = BUILDER.comment("").define("3-Enable shifumiPlayer Command", true);

        BUILDER.comment("Win settings");

        CommandEnable = BUILDER.comment("").define("4-Enable Win Command", false);

        RandomGiveEnable = BUILDER.comment("").define("5-Enable Random Win Command", false);

        // Only this key is marked worldRestart, so only a change to it is flagged as needing a
        // world restart.
        P1 = BUILDER.comment("Define command execute after win: P1-player name-P2, define first command part of win")
                .worldRestart()
                .define("6-Win Command Part 1", " ");
        P2 = BUILDER.comment("Define command execute after win: P1-player name-P2, define second command part of win")
                .define("7-Win Command Part 2", " ");
        // String defaults are a single space rather than empty, and every chance defaults to 0.
        givePaperP1 = BUILDER.comment("Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after win with paper: P1-player name-P2, define first command part of win with paper")
                .define("8-ItemGivePaperP1", " ");
        givePaperP2 = BUILDER.comment("Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after win with paper: P1-player name-P2, define second command part of win with paper")
                .define("9-ItemGivePaperP2", " ");
        // Each move's block is first part, second part, then chance, in the order paper, rock,
        // scissors; the lose block below repeats that order.
        givePaperChance = BUILDER.comment("Define item give chance after win with paper")
                .define("10-ItemGivePaperChance", 0);
        giveRockP1 = BUILDER.comment("Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after win with rock: P1-player name-P2, define first command part of win with rock")
                .define("11-ItemGiveRockP1", " ");
        giveRockP2 = BUILDER.comment("Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after win with rock: P1-player name-P2, define second command part of win with rock")
                .define("12-ItemGiveRockP2", " ");
        giveRockChance = BUILDER.comment("Define item give chance after win with rock")
                .define("13-ItemGiveRockChance", 0);
        giveScissorP1 = BUILDER.comment("Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after win with scissor: P1-player name-P2, define first command part of win with scissor")
                .define("14-ItemGiveScissorP1", " ");
        giveScissorP2 = BUILDER.comment("Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after win with scissor: P1-player name-P2, define second command part of win with scissor")
                .define("15-ItemGiveScissorP2", " ");
        giveScissorChance = BUILDER.comment("Define item give chance after win with scissor")
                .define("16-ItemGiveScissorChance", 0);

        BUILDER.comment("Lose settings");

        // From here on the lose group repeats the win layout with numbers 17 to 29.
        loseCommandEnable = BUILDER.comment("").define("17-Enable Lose Command", false);

        loseRandomGiveEnable = BUILDER.comment("").define("18-Enable Random Lose Command", false);

        P3 = BUILDER.comment("Define command execute after lose: P1-player name-P2, define first command part of lose")
                .define("19-Lose Command Part 1", " ");
        P4 = BUILDER.comment("Define command execute after lose: P1-player name-P2, define second command part of lose")
                .define("20-Lose Command Part 2", " ");
        givePaperP3 = BUILDER.comment("Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after lose with paper: P1-player name-P2, define first command part of lose with paper")
                .define("21-ItemGivePaperP1", " ");
        givePaperP4 = BUILDER.comment("Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after lose with paper: P1-player name-P2, define second command part of lose with paper")
                .define("22-ItemGivePaperP2", " ");
        loseGivePaperChance = BUILDER.comment("Define item give chance after lose with paper")
                .define("23-ItemGivePaperChance", 0);
        giveRockP3 = BUILDER.comment("Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after lose with rock: P1-player name-P2, define first command part of lose with rock")
                .define("24-ItemGiveRockP1", " ");
        giveRockP4 = BUILDER.comment("Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after lose with rock: P1-player name-P2, define second command part of lose with rock")
                .define("25-ItemGiveRockP2", " ");
        loseGiveRockChance = BUILDER.comment("Define item give chance after lose with rock")
                .define("26-ItemGiveRockChance", 0);
        giveScissorP3 = BUILDER.comment("Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after lose with scissor: P1-player name-P2, define first command part of lose with scissor")
                .define("27-ItemGiveScissorP1", " ");
        giveScissorP4 = BUILDER.comment("Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after lose with scissor: P1-player name-P2, define second command part of lose with scissor")
                .define("28-ItemGiveScissorP2", " ");
        loseGiveScissorChance = BUILDER.comment("Define item give chance after lose with scissor")
                .define("29-ItemGiveScissorChance", 0);

        // Closes the section opened above; build then fixes the key set into SPEC.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }

    public static void loadConfig(ForgeConfigSpec config, String path) {
        // Opens the file at path with autosave, keeps the numbered keys in insertion order when
        // writing, and uses REPLACE so a save rewrites the file rather than appending to it.
        final CommentedFileConfig file = CommentedFileConfig.builder(new File(path))
                .sync()
                .autosave()
                .preserveInsertionOrder()
                .writingMode(WritingMode.REPLACE)
                .build();

        // load runs before setConfig so that the spec receives the values already in the file.
        file.load();
        config.setConfig(file);
    }
}
