// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.event.entity;

/**
 * Not cancellable here, unlike NeoForge's.
 */
public class EntityJoinLevelEvent extends EntityEvent {
    public EntityJoinLevelEvent(net.minecraft.world.entity.Entity entity) { super(entity); }
}
