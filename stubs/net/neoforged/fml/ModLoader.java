// NeoForge 21.1 stand-in: loads the mod as the client does, then runs --run <class> or an example game.
package net.neoforged.fml;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

public class ModLoader {
    public static final Map<String, ModContainer> MODS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        List<String> arguments = List.of(args);
        int user = arguments.indexOf("--username") + 1, run = arguments.indexOf("--run") + 1;
        Minecraft.instance = new Minecraft(new User(user > 0 ? args[user] : "Dev"));
        ModContainer container = new ModContainer();
        MODS.put(Launcher.modId, container);
        IEventBus modBus = container.getEventBus();
        for (String name : Launcher.modClasses) {
            Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (mod != null && mod.value().equals(Launcher.modId)) {
                var constructor = type.getConstructors()[0];
                // Other parameter types get the container here; FML rejects unsupported
                // constructor parameters.
                constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(p -> p == IEventBus.class ? modBus : p == Dist.class ? Dist.CLIENT : container).toArray());
            }
            if (subscriber != null && subscriber.modid().equals(Launcher.modId)) {
                boolean modEvents = Arrays.stream(type.getDeclaredMethods()).anyMatch(m -> m.isAnnotationPresent(SubscribeEvent.class) && IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]));
                (modEvents ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        modBus.post(new EntityAttributeModificationEvent());
        // Client setup follows attribute modification directly, without FML's common setup event
        // between them.
        modBus.post(new FMLClientSetupEvent());
        if (run == 0) example();
        else if (!args[run].isEmpty()) Class.forName(args[run]).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    // A short game: the host's part only.
    static void example() {
        ServerLevel level = new ServerLevel();
        List<Mob> mobs = List.of(EntityType.ZOMBIE.spawn(level, 0, 64, 0), EntityType.COW.spawn(level, 1, 64, 0), EntityType.CREEPER.spawn(level, 10, 64, 0),
                EntityType.VILLAGER.spawn(level, 20, 64, 0), EntityType.ENDERMAN.spawn(level, 30, 64, 0));
        mobs.get(1).hurt(new DamageSource(mobs.get(0)), 100);
        ExperienceOrb.award(level, mobs.get(2).position(), 40);
        for (int i = 0; i < 20; i++) level.tick();
        ModContainer mod = MODS.get("mobgrowing"); // Mods screen > mobgrowing > Config
        mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null);
        for (Mob mob : mobs) {
            System.out.printf("%s: health %.1f/%.1f, attack %.2f, effects %s, main hand %s%n", mob.getCustomName().getString(), mob.getHealth(), mob.getMaxHealth(),
                    mob.getAttribute(Attributes.ATTACK_DAMAGE).getValue(), mob.getActiveEffects(), mob.getItemBySlot(EquipmentSlot.MAINHAND));
        }
    }
}
