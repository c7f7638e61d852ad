// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class Level {
    private final List<Entity> entities = new ArrayList<>();
    public boolean isClientSide() { return !(this instanceof net.minecraft.server.level.ServerLevel); }
    public List<Entity> getEntities() { return entities; }
    public void addFreshEntity(Entity entity) {
        NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
        entities.add(entity);
    }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && e.getBoundingBox().intersects(box)).map(type::cast).toList();
    }
    public Player getNearestPlayer(Entity from, double distance) {
        // A negative distance finds no one here; Minecraft treats it as unlimited.
        return getEntitiesOfClass(Player.class, from.getBoundingBox().inflate(distance)).stream().filter(p -> p.distanceToSqr(from) < distance * distance)
                .min(Comparator.comparingDouble(p -> p.distanceToSqr(from))).orElse(null);
    }
}
