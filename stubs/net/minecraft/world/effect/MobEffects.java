// Minecraft 1.21.1 stand-in.
package net.minecraft.world.effect;

import static net.minecraft.world.effect.MobEffectCategory.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
    public static final Registry<MobEffect> REGISTRY = new Registry<>();
    public static final Holder<MobEffect> HEAL = register("instant_health", BENEFICIAL), REGENERATION = register("regeneration", BENEFICIAL);
    static {
        // Only nine effects are registered here; Minecraft registers many more.
        for (String id : new String[] { "speed", "strength", "resistance" }) register(id, BENEFICIAL);
        for (String id : new String[] { "slowness", "poison", "weakness" }) register(id, HARMFUL);
        register("glowing", NEUTRAL);
    }
    private static Holder<MobEffect> register(String id, MobEffectCategory category) {
        return REGISTRY.register(ResourceLocation.withDefaultNamespace(id), new MobEffect(category));
    }
}
