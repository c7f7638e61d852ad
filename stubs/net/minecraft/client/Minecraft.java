// Minecraft 1.21.1 stand-in.
package net.minecraft.client;

public record Minecraft(User getUser) {
    public static Minecraft instance;
    /**
     * Null until instance is assigned; Minecraft's own constructor sets it.
     */
    public static Minecraft getInstance() { return instance; }
}
