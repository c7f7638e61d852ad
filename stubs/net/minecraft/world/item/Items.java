// Minecraft 1.21.1 stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item WOODEN_SWORD = new Item("wooden_sword"), STONE_SWORD = new Item("stone_sword"), IRON_SWORD = new Item("iron_sword"),
            DIAMOND_SWORD = new Item("diamond_sword"), NETHERITE_SWORD = new Item("netherite_sword");
}
