package net.minecraft.world;

/**
 * Stand-in for the game: a world; the stand-in server has none.
 */
public class World {
}
