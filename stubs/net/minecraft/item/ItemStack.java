package net.minecraft.item;

/**
 * Stand-in for the game: a stack of items.
 */
public class ItemStack {
}
