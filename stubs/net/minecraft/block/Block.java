package net.minecraft.block;

/**
 * Stand-in for the game: a block; the mod adds none.
 */
public class Block {
}
