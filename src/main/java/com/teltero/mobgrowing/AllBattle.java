/*
 * Makes a mob fight instead of flee. It lets the mob pick up loot and gives a melee attack goal to
 * pathfinding mobs whose type is in ModAttributes.noAttackMobs. Except for villagers and iron
 * golems, it also makes the mob hunt players and living things of similar strength. It then strips
 * panic goals and adds a retaliation goal. ModEvents.onJoin calls apply on the server for every
 * mob that joins a level.
 */
package com.teltero.mobgrowing;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;

public class AllBattle{
    public static void apply(Mob mob){
        mob.setCanPickUpLoot(true);
        if(ModAttributes.noAttackMobs.contains(mob.getType())){
            if(mob instanceof PathfinderMob pathfinderMob){
                mob.goalSelector.addGoal(2,new MeleeAttackGoal(pathfinderMob, 1.0D, true));
            }
        }
        if(mob.getType()!= EntityType.VILLAGER&&mob.getType()!= EntityType.IRON_GOLEM){
            mob.targetSelector.addGoal(2,new NearestAttackableTargetGoal<>(
                    mob,
                    LivingEntity.class,
                    10,
                    true,
                    false,
                    (target) -> {
                        // Players are always valid targets and the mob's own type never is;
                        // anything else must have a max-health ratio between 0.7 and 1.6.
                        if (target instanceof Player) return true;
                        if (target.getType() == mob.getType()) return false;
                        double myHp = mob.getMaxHealth();
                        double targetHp = target.getMaxHealth();
                        // Example: a 20 HP mob against a 25 HP target gives 0.8 and attacks;
                        // against a 40 HP target 0.5 is out of range.
                        double ratio = myHp / targetHp;
                        return (ratio>=0.7&&ratio<=1.6);
                    }));            //같은 종은 봐주자!!
        }
        mob.goalSelector.removeAllGoals(g->g instanceof PanicGoal);
        // Priority 1 ranks retaliation ahead of the priority 2 hunting goal.
        if(mob instanceof PathfinderMob pathfinderMob){mob.targetSelector.addGoal(1, new HurtByTargetGoal(pathfinderMob, new Class[0]));}

    }
}
