/*
 * Holds the mod's item register under the "shifumimod" namespace, with one "debug" entry; register
 * hooks it to an event bus.
 */
package net.renvano.newshifumimod.item;

import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS;
    public static final RegistryObject<Item> DEBUG;

    static {
        ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "shifumimod");
        // The supplier creates the Debug instance only when the registry event fires, not during
        // class load.
        DEBUG = ITEMS.register("debug", () -> new Debug(new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
