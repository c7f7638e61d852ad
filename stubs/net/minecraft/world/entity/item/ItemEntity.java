// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends net.minecraft.world.entity.Entity {
    private final ItemStack stack;
    /**
     * The type is null here, not Minecraft's ITEM type.
     */
    public ItemEntity(Level level, Vec3 pos, ItemStack stack) { super(null, level); setPos(pos.x(), pos.y(), pos.z()); this.stack = stack; }
}
