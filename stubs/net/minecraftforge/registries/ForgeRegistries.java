package net.minecraftforge.registries;

import net.minecraft.item.Item;

/**
 * Stand-in for the loader: the game's registries.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
}
