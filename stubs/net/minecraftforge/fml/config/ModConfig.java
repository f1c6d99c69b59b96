package net.minecraftforge.fml.config;

/**
 * Stand-in for the loader: the kinds of mod config.
 */
public class ModConfig {
    public enum Type {
        SERVER
    }
}
