// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity;

import static net.minecraft.world.entity.MobCategory.*;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

public class EntityType<T extends Entity> {
    public static final EntityType<PathfinderMob> ZOMBIE = new EntityType<>("Zombie", MONSTER, 20, 3), CREEPER = new EntityType<>("Creeper", MONSTER, 20, 2),
            ENDERMAN = new EntityType<>("Enderman", MONSTER, 40, 7), CHICKEN = new EntityType<>("Chicken", CREATURE, 4), COW = new EntityType<>("Cow", CREATURE, 10),
            PIG = new EntityType<>("Pig", CREATURE, 10), SHEEP = new EntityType<>("Sheep", CREATURE, 8), VILLAGER = new EntityType<>("Villager", MISC, 20),
            IRON_GOLEM = new EntityType<>("Iron Golem", MISC, 100, 15);
    public static final EntityType<Mob> GHAST = new EntityType<>("Ghast", MONSTER, 10);
    public static final EntityType<Player> PLAYER = new EntityType<>("Player", MISC, 20, 1);
    private final String name;
    private final MobCategory category;
    private final Map<Holder<Attribute>, Double> attributes = new HashMap<>();
    private EntityType(String name, MobCategory category, double maxHealth, double... attackDamage) {
        this.name = name;
        this.category = category;
        attributes.put(Attributes.MAX_HEALTH, maxHealth);
        if (attackDamage.length > 0) attributes.put(Attributes.ATTACK_DAMAGE, attackDamage[0]);
    }
    /**
     * A literal name here; Minecraft returns a translatable component.
     */
    public Component getDescription() { return Component.literal(name); }
    public MobCategory getCategory() { return category; }
    public Map<Holder<Attribute>, Double> getDefaultAttributes() { return attributes; }
    /**
     * Types other than player and ghast become plain PathfinderMob here, not classes such as
     * Zombie or Cow as in Minecraft.
     */
    public T create(Level level) { return (T) (this == PLAYER ? new Player(this, level) : this == GHAST ? new Mob(this, level) : new PathfinderMob(this, level)); }
    public T spawn(ServerLevel level, double x, double y, double z) {
        T entity = create(level);
        entity.setPos(x, y, z);
        if (entity instanceof Mob mob) NeoForge.EVENT_BUS.post(new FinalizeSpawnEvent(mob));
        level.addFreshEntity(entity);
        return entity;
    }
}
