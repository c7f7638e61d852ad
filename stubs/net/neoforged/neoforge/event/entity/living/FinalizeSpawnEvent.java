// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.event.entity.living;

/**
 * Carries only the mob; NeoForge's is cancellable and holds spawn details.
 */
public class FinalizeSpawnEvent extends net.neoforged.neoforge.event.entity.EntityEvent {
    public FinalizeSpawnEvent(net.minecraft.world.entity.Mob mob) { super(mob); }
}
