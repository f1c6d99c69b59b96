package net.minecraft.util.text;

/**
 * Stand-in for the game: a plain text, formatting codes included.
 */
public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return text;
    }
}
