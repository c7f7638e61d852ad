package com.teltero.mobgrowing;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Stats are recomputed from stored base values each call, so repeated level-ups never compound.
 */
public class mobspec {

    /**
     * 로직:
     * - 체력: (baseHealth * sqrt(level))
     * - 공격: (baseAttack * level^0.2)
     */
    public static void applyStats(Mob mob, int level) {
        //변한 스텟조정
        // --- 1. 체력 적용 ---
        AttributeInstance maxHealth = mob.getAttribute(Attributes.MAX_HEALTH);
        if (maxHealth == null) return;
        // Reads 0 when "base_hp" was never stored.
        float baseHp=mob.getPersistentData().getFloat("base_hp");
        // 공식 적용 (레벨 1이면 배율 1)
        double multiplier =Math.sqrt(level) ; // 레벨의 제곱근 배율
        // Example: base 20 at level 4 gives 40 max health.
        maxHealth.setBaseValue(baseHp*multiplier);
        mob.setHealth((float)maxHealth.getValue());
        // Every level-up also heals to full.
        mob.setHealth(mob.getMaxHealth());          // 힐

        // --- 2. 공격력 적용 ---
        AttributeInstance attackpw= mob.getAttribute(Attributes.ATTACK_DAMAGE);
        if(attackpw==null){return;}
        float baseAttack=mob.getPersistentData().getFloat("base_attack");
        // Example: base 3 at level 32 gives 3 × 2 = 6.
        attackpw.setBaseValue(baseAttack*Math.pow(level,0.2));//레벨의 5제곱근 배율
    }
}
