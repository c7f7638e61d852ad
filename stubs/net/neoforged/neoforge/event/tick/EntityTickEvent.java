// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.Entity;

/**
 * Only Post exists here; NeoForge also fires a cancellable Pre.
 */
public abstract class EntityTickEvent extends net.neoforged.neoforge.event.entity.EntityEvent {
    protected EntityTickEvent(Entity entity) { super(entity); }

    public static class Post extends EntityTickEvent {
        public Post(Entity entity) { super(entity); }
    }
}
