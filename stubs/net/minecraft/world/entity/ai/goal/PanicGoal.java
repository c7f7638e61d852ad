// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity.ai.goal;

public class PanicGoal extends Goal {
    /**
     * Empty here; Minecraft's goal makes the mob flee.
     */
    public PanicGoal(net.minecraft.world.entity.PathfinderMob mob, double speedModifier) { }
}
