package net.minecraft.client.gui.screen;

/**
 * Stand-in for the game's client: the key state that tooltips read.
 */
public class Screen {
    /**
     * Set by the console for each tooltip it shows.
     */
    public static boolean shiftDown;

    public static boolean func_231173_s_() {
        return shiftDown;
    }
}
