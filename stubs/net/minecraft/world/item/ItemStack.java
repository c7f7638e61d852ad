// Minecraft 1.21.1 stand-in.
package net.minecraft.world.item;

/**
 * Record equals compares items; Minecraft's ItemStack uses identity.
 */
public record ItemStack(Item getItem) {
    public static final ItemStack EMPTY = new ItemStack(null);
    public boolean isEmpty() { return getItem == null; }
    public String toString() { return isEmpty() ? "none" : getItem.id(); }
}
