// Minecraft 1.21.1 stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final Map<T, ResourceLocation> keys = new LinkedHashMap<>();
    public Holder<T> register(ResourceLocation id, T value) { keys.put(value, id); return wrapAsHolder(value); }
    public ResourceLocation getKey(T value) { return keys.get(value); }
    /**
     * Always a fresh holder, not Minecraft's registered reference.
     */
    public Holder<T> wrapAsHolder(T value) { return new Holder<>(value); }
    public Iterator<T> iterator() { return keys.keySet().iterator(); }
}
