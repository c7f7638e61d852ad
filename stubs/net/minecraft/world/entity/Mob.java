// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    private final RandomSource random = RandomSource.create();
    private boolean canPickUpLoot;
    /**
     * Skips registerGoals, which Minecraft's Mob constructor calls on the server.
     */
    public Mob(EntityType<?> type, Level level) { super(type, level); }
    public RandomSource getRandom() { return random; }
    public boolean canPickUpLoot() { return canPickUpLoot; }
    public void setCanPickUpLoot(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
}
