// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.event.entity;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class EntityAttributeModificationEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
    /**
     * Writes at once into the type's defaults; NeoForge's records additions and applies them after
     * the event.
     */
    public void add(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute) {
        type.getDefaultAttributes().put(attribute, attribute.value().getDefaultValue());
    }
}
