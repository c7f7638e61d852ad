// Minecraft 1.21.1 stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.effect.*;

public class BuiltInRegistries {
    public static final Registry<MobEffect> MOB_EFFECT = MobEffects.REGISTRY;
}
