// Minecraft 1.21.1 stand-in.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.world.entity.Entity;

public class ServerLevel extends net.minecraft.world.level.Level {
    /**
     * Ticks only entities, unlike Minecraft's, which also advances time, weather and chunks.
     */
    public void tick() {
        for (Entity entity : List.copyOf(getEntities())) if (!entity.isRemoved()) entity.tick();
    }
}
