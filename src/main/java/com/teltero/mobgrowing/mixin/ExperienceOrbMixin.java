/*
 * Runs at the end of each experience orb tick on the server, every fifth tick: if no player is
 * within 8 blocks, the orb's full value goes to the first mob near it through
 * MobLevelSystem.addXp, and the orb is discarded.
 */
package com.teltero.mobgrowing.mixin;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import com.teltero.mobgrowing.MobLevelSystem;

@Mixin(ExperienceOrb.class)
public class ExperienceOrbMixin {

    @Inject(method = "tick", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) {
        ExperienceOrb orb = (ExperienceOrb) (Object) this;

        // Only the server grants XP, so client copies of the orb never add any.
        if (orb.level().isClientSide()) return;

        // 每5tick检查一次，减少性能消耗
        if (orb.tickCount % 5 != 0) return;

        // 玩家在附近时不捡，让玩家捡
        if (orb.level().getNearestPlayer(orb, 8.0D) != null) return;

        // 找附近的生物，取列表中的第一个
        List<Mob> mobs = orb.level().getEntitiesOfClass(
                Mob.class,
                orb.getBoundingBox().inflate(2.0D)
        );

        if (mobs.isEmpty()) return;

        Mob first = mobs.get(0);
        // A dying first mob cancels the pickup for this tick, and the other mobs in the list are
        // not tried.
        if (first.isDeadOrDying()) return;

        int xp = orb.getValue();
        orb.remove(Entity.RemovalReason.DISCARDED);
        MobLevelSystem.addXp(first, xp);
    }

}
