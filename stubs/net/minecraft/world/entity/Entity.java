// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private Component customName;
    private boolean removed;
    private Vec3 position = new Vec3(0, 0, 0);
    public int tickCount;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public CompoundTag getPersistentData() { return persistentData; }
    public Component getCustomName() { return customName; }
    public void setCustomName(Component name) { customName = name; }
    public Vec3 position() { return position; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    /**
     * The same 0.6 by 1.8 box for every type; Minecraft sizes it per type.
     */
    public AABB getBoundingBox() { return new AABB(position.x() - .3, position.y(), position.z() - .3, position.x() + .3, position.y() + 1.8, position.z() + .3); }
    public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
    public boolean isRemoved() { return removed; }
    /**
     * The flag stays false if the entity wasn't listed; Minecraft sets it regardless.
     */
    public void remove(RemovalReason reason) { removed = level.getEntities().remove(this); }
    public void tick() { tickCount++; }
    public void spawnAtLocation(ItemStack stack) { level.addFreshEntity(new ItemEntity(level, position, stack)); }
    public enum RemovalReason { KILLED, DISCARDED }
}
