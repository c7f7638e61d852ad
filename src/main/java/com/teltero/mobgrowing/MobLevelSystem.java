package com.teltero.mobgrowing;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;

/**
 * Level and XP live in the mob's persistent data as "mob_level" and "mob_xp". Level 0 means not
 * yet set.
 */
public class MobLevelSystem {

    /**
     * 1. 경험치를 지급하고 레벨업 여부를 체크하는 메인 함수
     */
    public static void addXp(Mob mob, int xp) {
        // 데이터 불러오기
        CompoundTag tag = mob.getPersistentData();
        // Missing keys read as 0.
        int currentXp = tag.getInt("mob_xp") + xp;
        int level = tag.getInt("mob_level");

        // 레벨 정보가 없으면 1레벨로 시작
        if (level == 0) {
            level = 1;
        }

        // [레벨업 루프] - 경험치가 모자라면 루프를 안 돕니다.
        while (currentXp >= getXpNeeded(mob, level)) {
            // 1. 필요한 만큼 경험치 차감
            currentXp -= getXpNeeded(mob, level);

            // 2. 레벨 1 상승
            level++;

            // 3. 레벨업 시 즉시 계산기(mobspec) 호출! (체력 리롤 필요 없음)
            // 이 메서드가 뭄의 체력/공격력을 즉시 강화해줍니다.
            mobspec.applyStats(mob, level);

            // 2. [New Buff Logic] 3의 배수마다 버프 부여
            if (level % 3 == 0) {
                // 1. 가능한 긍정 효과 리스트 가져오기 (랜덤 효과 : 체력회복,재생 제외)
                Random random = new Random();
                List<MobEffect> beneficialEffects = new ArrayList<>();

// 직접 필터링
                for (MobEffect effect : BuiltInRegistries.MOB_EFFECT) {
                    // 1. 긍정(BENEFICIAL) 이면 무조건 포함
                    if (effect.getCategory() == MobEffectCategory.BENEFICIAL) {
                        beneficialEffects.add(effect);
                    }
                    // 2. 중립(NEUTRAL) 효과도 포함
                    else if (effect.getCategory() == MobEffectCategory.NEUTRAL) {
                        beneficialEffects.add(effect);
                    }
                }
                // If no beneficial or neutral effect is registered, this exits without saving XP
                // or level and without renaming.
                if (beneficialEffects.isEmpty()) return;
                // B. [중요!] HEAL 효과 제거
                beneficialEffects.remove(MobEffects.HEAL);
                ResourceLocation healId = BuiltInRegistries.MOB_EFFECT.getKey(MobEffects.HEAL.value());
                // The list holds MobEffect values, so Heal is also filtered by registry id.
                beneficialEffects.removeIf(effect -> healId.equals(BuiltInRegistries.MOB_EFFECT.getKey(effect)));
                    //바닐라 OP 마법들 삭제
                if(mob.getType().getCategory()== MobCategory.MONSTER){
                    // Regeneration is excluded only for MONSTER-category mobs.
                    beneficialEffects.remove(MobEffects.REGENERATION.value());
                }
                // 2. 랜덤 하나 뽑기 (이미 가진 것도 뽑힐 수 있음 -> 그래야 레벨업/스택업이 됨)
                MobEffect chosenEffect = beneficialEffects.get(random.nextInt(beneficialEffects.size()));

                // 3. [핵심 로직] 이미 가지고 있는지 확인
                if (!mob.hasEffect(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(chosenEffect))) {
                    // Case A: 새로운 버프 -> 신규 부여
                    // 지속시간: -1 (무한), 증폭: 0 (레벨 1)
                    Holder<MobEffect> holder = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(chosenEffect);
                    // Duration -1 makes the effect infinite and amplifier 0 is level I. It is not
                    // ambient and its particles are visible.
                    mob.addEffect(new MobEffectInstance(holder, -1, 0, false, true));
                } else {
                    MobEffectInstance currentInstance = mob.getEffect(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(chosenEffect));

                    if (currentInstance != null) {
                        int currentAmplifier = currentInstance.getAmplifier();
                        int nextAmplifier = currentAmplifier + 1;

                        // The amplifier caps at 4 (level V). A capped effect is re-applied
                        // unchanged.
                        if (nextAmplifier > 4) {
                            nextAmplifier = 4;
                        }

                        // 덮어쓰기 (새 이펙트 인스턴스 생성)
                        mob.addEffect(new MobEffectInstance(
                                BuiltInRegistries.MOB_EFFECT.wrapAsHolder(chosenEffect),
                                -1,
                                nextAmplifier
                        ));
                    }
                }
            }

            // 5레벨마다 무기 장착 시도
            if(level % 5 == 0) {
                // Equipment is attempted on every fifth level gained.
                tag.putInt("mob_level", level);
                MobEquip.tryEquip(mob, mob.getRandom());
            }


        }

        // 변경된 데이터 저장
        tag.putInt("mob_xp", currentXp);
        tag.putInt("mob_level", level);

        // 이름표 갱신 (예: "좀비 Lv.5")
        String mobName=mob.getType().getDescription().getString();
        // This replaces any existing custom name with "<type name> Lv.<level>".
        mob.setCustomName(Component.literal(mobName+" Lv."+level));
    }

    /**
     * 2. 다음 레벨까지 필요한 경험치 계산기 (단계별 공식 적용)
     */
    private static int getXpNeeded(Mob mob, int level) {
        // Endermen need 40 at level 1, 250 at level 15 and 382 at level 30 (112 + 270).
        if(mob.getType()== EntityType.ENDERMAN) {
            if (level <= 14) {
                // [1~14레벨] 레벨 14 -> 15 필요 경험치: 170
                // (40, 50, 60 ... 160, 170)
                return 30+(level * 10);
            } else if (level <= 29) {
                // [15~29레벨] 레벨 29 -> 30 필요 경험치: 390
                // (250, 260, 270 ... 380, 390) 갑자기 어려워지는 구간!
                return 100+(level * 10);
            } else {
                return 112 + (level * 9);
            }
        }
        if(mob.getType()==EntityType.IRON_GOLEM){
            // Iron golems need 300 per level, e.g. 900 to go from level 3 to 4.
            return 300*level;
        }
        if (level <= 14) {
            // [1 ~ 14레벨 구간]
            // 1레벨 업 하는데 9, 2레벨 업 하는데 11...
            // 14레벨 업 하는데 35가 필요함.
            return 7 + (level*2);

        } else if (level <= 29) {
            // [15 ~ 29레벨 구간]
            // 난이도 급상승! 시작부터 37이 필요함.
            // (level - 15)를 해주면 레벨이 올라갈수록 5씩 증가함
            return 37 + (level - 15) * 5;

        } else {
            // [30레벨 이상 구간]
            // 여기서부터는 레벨 업 당 9씩 훌쩍훌쩍 늘어남.
            // 30레벨 업 하는데 112가 필요함. (29레벨 107에서 점프!)
            // 100레벨 업 하려면?  112 + (100-30)*9
            return 112 + (level - 30) * 9;

        }
    }

    /**
     * 3. 레벨 확인용 유틸리티
     */
    public static int getLevel(LivingEntity entity) {
        // Returns 0 for entities that never had a level stored.
        return entity.getPersistentData().getInt("mob_level");
    }
}
