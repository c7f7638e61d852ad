// Minecraft 1.21.1 stand-in.
package net.minecraft.world.effect;

public class MobEffect {
    private final MobEffectCategory category;
    /**
     * Minecraft's constructor also takes color.
     */
    public MobEffect(MobEffectCategory category) { this.category = category; }
    public MobEffectCategory getCategory() { return category; }
}
