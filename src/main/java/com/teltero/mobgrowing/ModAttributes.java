/*
 * Adds the attack-damage attribute to five passive entity types when NeoForge posts the attribute
 * modification event to this subscriber.
 */
package com.teltero.mobgrowing;

import java.util.Set;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

@EventBusSubscriber(modid = "mobgrowing")
public class ModAttributes {
    // 공격 없는 몹: 근접 공격 목표와 공격력
    public static final Set<EntityType<? extends LivingEntity>> noAttackMobs = Set.of(EntityType.CHICKEN, EntityType.COW, EntityType.PIG, EntityType.SHEEP, EntityType.VILLAGER);

    @SubscribeEvent
    public static void onAttributes(EntityAttributeModificationEvent event) {
        // Without a value each type gets the attribute's default; the load test expects 2.0 on
        // cows.
        noAttackMobs.forEach(type -> event.add(type, Attributes.ATTACK_DAMAGE));
    }
}
