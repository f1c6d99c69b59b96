package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the loader's registries (an interface there, one plain class here): entries by
 * their "modid:name" id.
 */
public class IForgeRegistry<V> {
    private final Map<String, V> entries = new HashMap<>();

    public void register(String id, V value) {
        entries.put(id, value);
    }

    /**
     * The entry of that id, or null.
     */
    public V getValue(String id) {
        return entries.get(id);
    }
}
