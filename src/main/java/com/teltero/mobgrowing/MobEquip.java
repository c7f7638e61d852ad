/*
 * Gives a mob a sword on about half of calls, with the tier set by the level that MobLevelSystem
 * reports for that mob.
 */
package com.teltero.mobgrowing;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class MobEquip {
    // 절반 확률로 레벨별 검 장착
    public static void tryEquip(Mob mob, RandomSource random) {
        // nextFloat lies in [0, 1), so half of that range returns early.
        if (random.nextFloat() >= 0.5F) return;
        int level = MobLevelSystem.getLevel(mob);
        // Highest tier first: level 12 fails 20 and 15, meets 10 and gets iron; anything below 5,
        // zero included, gets wood.
        Item sword = level >= 20 ? Items.NETHERITE_SWORD : level >= 15 ? Items.DIAMOND_SWORD : level >= 10 ? Items.IRON_SWORD : level >= 5 ? Items.STONE_SWORD : Items.WOODEN_SWORD;
        mob.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(sword));
    }
}
