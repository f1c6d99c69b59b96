package net.minecraftforge.registries;

/**
 * Stand-in for the loader: an entry of a DeferredRegister, set once its registry is filled.
 */
public class RegistryObject<T> {
    T value;

    public T get() {
        return value;
    }
}
