// Minecraft 1.21.1 stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;

public record MobEffectInstance(Holder<MobEffect> getEffect, int getDuration, int getAmplifier) {
    /**
     * Ambient and visible are dropped here; Minecraft keeps both.
     */
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier); }
    public String toString() { return BuiltInRegistries.MOB_EFFECT.getKey(getEffect.value()).path() + " " + (getAmplifier + 1); }
}
