/*
 * Hooks the post-tick event of every entity and narrows it to server-side living entities on ticks
 * that are multiples of 20.
 */
package com.teltero.mobgrowing;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "your_mod_id")
public class LevelUp {
    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        if(event.getEntity() instanceof LivingEntity livingEntity){
            // At 20 ticks per second this passes once a second.
            if(!livingEntity.level().isClientSide() && livingEntity.tickCount % 20 == 0){
            }
        }
    }
}
