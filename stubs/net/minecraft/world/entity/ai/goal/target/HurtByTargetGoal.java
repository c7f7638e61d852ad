// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity.ai.goal.target;

public class HurtByTargetGoal extends net.minecraft.world.entity.ai.goal.Goal {
    /**
     * Empty here; Minecraft's goal targets the attacker.
     */
    public HurtByTargetGoal(net.minecraft.world.entity.PathfinderMob mob, Class<?>... toIgnoreDamage) { }
}
