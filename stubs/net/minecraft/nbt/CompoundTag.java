// Minecraft 1.21.1 stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Number> tags = new HashMap<>();
    public int getInt(String key) { return tags.getOrDefault(key, 0).intValue(); }
    public float getFloat(String key) { return tags.getOrDefault(key, 0).floatValue(); }
    public void putInt(String key, int value) { tags.put(key, value); }
    public void putFloat(String key, float value) { tags.put(key, value); }
}
