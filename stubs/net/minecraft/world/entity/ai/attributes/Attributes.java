// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = new Holder<>(new Attribute(20)), ATTACK_DAMAGE = new Holder<>(new Attribute(2));
}
