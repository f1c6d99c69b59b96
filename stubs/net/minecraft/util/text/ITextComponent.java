package net.minecraft.util.text;

/**
 * Stand-in for the game: a text shown to a player.
 */
public interface ITextComponent {
    String getString();
}
