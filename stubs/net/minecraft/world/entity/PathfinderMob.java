// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.level.Level;

public class PathfinderMob extends Mob {
    public PathfinderMob(EntityType<?> type, Level level) {
        super(type, level);
        // Minecraft adds panic goals in the animal classes, not here.
        if (type.getCategory() == MobCategory.CREATURE) goalSelector.addGoal(1, new PanicGoal(this, 1.25D)); // 동물
    }
}
