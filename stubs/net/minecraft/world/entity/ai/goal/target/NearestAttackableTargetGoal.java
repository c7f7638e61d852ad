// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final Predicate<LivingEntity> targetConditions;
    private T target;
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> targetConditions) {
        this.mob = mob;
        this.targetType = targetType;
        this.targetConditions = targetConditions;
    }
    public boolean canUse() {
        // A fixed 16-block search on each call; randomInterval, mustSee and mustReach are ignored,
        // unlike Minecraft.
        target = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(16)).stream()
                .filter(e -> e != mob && !e.isDeadOrDying() && targetConditions.test(e)).min(Comparator.comparingDouble(e -> e.distanceToSqr(mob))).orElse(null);
        return target != null;
    }
}
