package net.minecraft.util.text;

/**
 * Stand-in for the game: text colours, written as their formatting codes.
 */
public enum TextFormatting {
    YELLOW('e'), RED('c'), BLUE('9');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
