// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.Predicate;

public class GoalSelector {
    private final Map<Goal, Integer> goals = new LinkedHashMap<>();
    public void addGoal(int priority, Goal goal) { goals.put(goal, priority); }
    public void removeAllGoals(Predicate<Goal> filter) { goals.keySet().removeIf(filter); }
    /**
     * Minecraft returns a set of WrappedGoal instead.
     */
    public Map<Goal, Integer> getAvailableGoals() { return goals; }
}
