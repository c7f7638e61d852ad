/*
 * Runs the mod's gameplay checks inside the game. interceptTestMethod replaces each JUnit call
 * with a reflective call on this class, resolved through the loader from Launcher.start with user
 * Tester and an empty --run. Each test spawns mobs into its instance's own ServerLevel, then
 * drives levelling, damage or ticks. It checks the results, often packed into one List so that a
 * single assertEquals shows every mismatch.
 */
package com.teltero.mobgrowing;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.item.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.*;

@ExtendWith(JobsTest.class) // runs each test in the game's class loader
public class JobsTest implements InvocationInterceptor {
    private final ServerLevel level = new ServerLevel();

    public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> context, ExtensionContext extension) throws Throwable {
        // JUnit needs each intercepted invocation to be proceeded or skipped exactly once;
        // skipping stops the method from also running in JUnit's own loader.
        invocation.skip();
        Class<?> test = Class.forName(getClass().getName(), true, Launcher.start("--username", "Tester", "--run", ""));
        try {
            // The lookup is by name alone, so tests must be public and parameterless, and they run
            // on a new instance from the public no-argument constructor.
            test.getMethod(context.getExecutable().getName()).invoke(test.getConstructor().newInstance());
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private Mob spawn(EntityType<? extends Mob> type, double x) { return type.spawn(level, x, 64, 0); }

    @Test
    public void load() {
        // The cow type has no attack damage of its own, so 2.0 must come from the attribute added
        // at load.
        assertEquals(2.0, EntityType.COW.getDefaultAttributes().get(Attributes.ATTACK_DAMAGE));
    }

    @Test
    public void client() {
        var mod = ModLoader.MODS.get("mobgrowing");
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Captures stderr during client setup; the regex needs a HELLO FROM CLIENT SETUP line and,
        // as the very last line, the user passed as --username.
        System.setErr(new PrintStream(log));
        mod.getEventBus().post(new FMLClientSetupEvent());
        System.setErr(err);
        assertTrue(log.toString().matches("(?s).*HELLO FROM CLIENT SETUP\n.*MINECRAFT NAME >> Tester\n"));
        assertTrue(mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null) instanceof ConfigurationScreen);
    }

    @Test
    public void spawn() {
        Mob zombie = spawn(EntityType.ZOMBIE, 0), creeper = spawn(EntityType.CREEPER, 0);
        // In order: zombie name, base_hp and base_attack; creeper health and mob_xp; enderman
        // maximum health. The creeper's health and the enderman's maximum are expected below their
        // type defaults of 20 and 40.
        assertEquals(List.of("Zombie Lv.1", 20F, 3F, 2F, 8, 30F), List.of(zombie.getCustomName().getString(), zombie.getPersistentData().getFloat("base_hp"),
                zombie.getPersistentData().getFloat("base_attack"), creeper.getHealth(), creeper.getPersistentData().getInt("mob_xp"), spawn(EntityType.ENDERMAN, 0).getMaxHealth()));
    }

    @Test
    public void join() {
        Mob zombie = spawn(EntityType.ZOMBIE, 0), cow = spawn(EntityType.COW, 3);
        spawn(EntityType.ZOMBIE, 1); // the same type, nearer, is never a target
        // The cow must pick up loot and hold only a MeleeAttackGoal, so the PanicGoal it gets at
        // construction as a creature must be gone.
        assertTrue(cow.canPickUpLoot() && cow.goalSelector.getAvailableGoals().keySet().stream().map(Object::getClass).toList().equals(List.of(MeleeAttackGoal.class)));
        var goal = (NearestAttackableTargetGoal<?>) zombie.targetSelector.getAvailableGoals().keySet().toArray()[0];
        for (float health : new float[] { 6.9F, 7, 16, 16.1F }) { // against the cow's 10: a ratio of 0.7 to 1.6
            zombie.getAttribute(Attributes.MAX_HEALTH).setBaseValue(health);
            // So 7 and 16 are inclusive bounds, while 6.9 and 16.1 must find no target.
            assertEquals(health >= 7 && health <= 16, goal.canUse());
        }
    }

    @Test
    public void xp() {
        Mob zombie = spawn(EntityType.ZOMBIE, 0);
        zombie.setHealth(1);
        // The 35 points are written as 9, 11 and 13 for the level-ups to level 4, plus 2 left in
        // mob_xp; starting from health 1 shows that levelling refills health to the new maximum of
        // 40.
        MobLevelSystem.addXp(zombie, 9 + 11 + 13 + 2);
        // Attack is expected as base 3 times the level to the power 0.2, about 3.96 at level 4.
        assertEquals(List.of("Zombie Lv.4", 2, 40F, 40F, 3 * Math.pow(4, 0.2)), List.of(zombie.getCustomName().getString(), zombie.getPersistentData().getInt("mob_xp"),
                zombie.getMaxHealth(), zombie.getHealth(), zombie.getAttribute(Attributes.ATTACK_DAMAGE).getValue()));
    }

    @Test
    public void buffs() {
        Mob zombie = spawn(EntityType.ZOMBIE, 0);
        MobLevelSystem.addXp(zombie, 20000);
        for (MobEffectInstance effect : zombie.getActiveEffects()) {
            assertFalse(effect.getEffect().value().getCategory() == MobEffectCategory.HARMFUL || List.of(MobEffects.HEAL, MobEffects.REGENERATION).contains(effect.getEffect()));
            // -1 is Minecraft's infinite duration, and amplifier 4 is effect level V.
            assertTrue(effect.getDuration() == -1 && effect.getAmplifier() <= 4);
        }
        assertFalse(zombie.getActiveEffects().isEmpty());
    }

    @Test
    public void weapons() {
        Mob zombie = spawn(EntityType.ZOMBIE, 0);
        for (int i = 0; i < 64; i++) {
            zombie.getPersistentData().putInt("mob_level", 4);
            zombie.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
            MobLevelSystem.addXp(zombie, 15); // to level 5
            // Either the equip roll failed or level 5 gave stone; List.contains uses equals, so a
            // new stone-sword stack matches.
            assertTrue(List.of(ItemStack.EMPTY, new ItemStack(Items.STONE_SWORD)).contains(zombie.getItemBySlot(EquipmentSlot.MAINHAND)));
        }
    }

    @Test
    public void death() {
        Mob killer = spawn(EntityType.ZOMBIE, 0), cow = spawn(EntityType.COW, 1), pig = spawn(EntityType.PIG, 2);
        killer.getPersistentData().putInt("mob_level", 20);
        cow.getPersistentData().putInt("mob_level", 4);
        ItemStack sword = new ItemStack(Items.IRON_SWORD);
        cow.setItemSlot(EquipmentSlot.HEAD, sword);
        pig.setItemSlot(EquipmentSlot.HEAD, sword);
        // 100 far exceeds each animal's health of 10, so both die in one hit and the death event
        // fires.
        cow.hurt(new DamageSource(killer), 100);
        pig.hurt(new DamageSource(null), 100);
        // the killer mob gains 5 x 4, only a mob killed by a mob drops its equipment, orbs of 5 x level drop
        assertEquals(List.of(20, ItemStack.EMPTY, sword, 25), List.of(killer.getPersistentData().getInt("mob_xp"), cow.getItemBySlot(EquipmentSlot.HEAD),
                pig.getItemBySlot(EquipmentSlot.HEAD), level.getEntities().stream().mapToInt(e -> e instanceof ExperienceOrb orb ? orb.getValue() : 0).sum()));
    }

    @Test
    public void orbs() {
        Mob dying = spawn(EntityType.ZOMBIE, 0), zombie = spawn(EntityType.ZOMBIE, 1);
        Entity player = EntityType.PLAYER.spawn(level, 7, 64, 0);
        ExperienceOrb orb = new ExperienceOrb(level, 1, 64, 0, 9);
        level.addFreshEntity(orb);
        // Health 0 makes the zombie dying without calling hurt, so no death event fires and it
        // stays in the level until tick 11.
        dying.setHealth(0);
        for (int tick = 1; tick <= 15; tick++) {
            if (tick == 6) player.setPos(10, 64, 0); // no player within 8 blocks from here
            if (tick == 11) dying.remove(Entity.RemovalReason.DISCARDED); // the first mob was dying
            level.tick();
            // The orb must last through ticks 1 to 14 and be gone exactly after tick 15.
            assertEquals(tick == 15, orb.isRemoved());
        }
        // The other zombie ends at level 2, which 9 points give from level 1, as in the xp test.
        assertEquals(2, MobLevelSystem.getLevel(zombie));
    }
}
