/*
 * Drives server-side mob growth from three game events. When a mob joins a level, it gets
 * AllBattle's combat AI and a name tag built from its stored level. When a spawn is finalized, the
 * mob starts at level 1 and its health and attack are saved as the base that mobspec.applyStats
 * later scales; some types then get fixed stats and MobEquip.tryEquip runs. On death, a killer mob
 * earns 5 XP per victim level, a mob victim killed by a mob drops its gear, and orbs spawn.
 */
package com.teltero.mobgrowing;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber(modid = "mobgrowing")
public class ModEvents {
    @SubscribeEvent
    public static void onJoin(EntityJoinLevelEvent event) {
        // Goals and persistent data are only changed on the server copy of the entity.
        if (event.getLevel().isClientSide()) {
            return;
        }
        if(event.getEntity() instanceof Mob mob){
            AllBattle.apply(mob);
            // 이름표 갱신 (예: "좀비 Lv.5")
            int level = MobLevelSystem.getLevel(mob);

            // A mob with no stored level reads as 0 and shows Lv.0.
            String mobName=mob.getType().getDescription().getString();
            mob.setCustomName(Component.literal(mobName+" Lv."+level));
        }else{
            return;
        }
    }

    //몹이 스폰되면 실행
    @SubscribeEvent
    public static void onSpawn(FinalizeSpawnEvent event) {
        if (event.getLevel().isClientSide()) {
            return;
        }
        if(event.getEntity() instanceof Mob mob){
            AttributeInstance maxHealth= mob.getAttribute(Attributes.MAX_HEALTH);
            if(maxHealth==null){return;}
            //체력 조정
            double defaultHealth=maxHealth.getBaseValue();
            maxHealth.setBaseValue(defaultHealth);

            // 이름 세팅
            CompoundTag tag = mob.getPersistentData();
            // A missing key reads as 0, so a fresh mob is set to level 1; addXp and getLevel read
            // this same key.
            if(tag.getInt("mob_level")==0){tag.putInt("mob_level",1);}// 맨처음부터 레벨1

            int level = MobLevelSystem.getLevel(mob);
            // 이름표 갱신 (예: "좀비 Lv.5")
            String mobName=mob.getType().getDescription().getString();
            mob.setCustomName(Component.literal(mobName+" Lv."+level));

            //나중에 레벨업할때 참고하려고 자기자신의 기본 체력 저장
            float normalHp=mob.getHealth();
            // Saved before the per-type overrides below, so level-ups scale from this spawn health
            // rather than the forced values.
            mob.getPersistentData().putFloat("base_hp",normalHp);

            AttributeInstance attackpw= mob.getAttribute(Attributes.ATTACK_DAMAGE);
            if(attackpw!=null){
                mob.getPersistentData().putFloat("base_attack",(float)attackpw.getBaseValue());
            }

            // 스폰 시 몇몇 몬스터 스텟 강제
            if(mob.getType()==EntityType.ENDERMAN&&maxHealth!=null){maxHealth.setBaseValue(30);mob.setHealth((float)maxHealth.getValue());}
            // Creepers keep their max health but drop to 2 HP, then get 8 XP. At level 1 the
            // general curve needs 7+1*2=9, so no level-up happens and 8 XP is stored.
            if(mob.getType()==EntityType.CREEPER){mob.setHealth(2f);
                MobLevelSystem.addXp(mob,8);
            }
            if(mob.getType()==EntityType.CHICKEN&&maxHealth!=null){maxHealth.setBaseValue(10);mob.setHealth((float)maxHealth.getValue());}
            if(mob.getType()==EntityType.GHAST&&maxHealth!=null){maxHealth.setBaseValue(20);mob.setHealth((float)maxHealth.getValue());}
            if(mob.getType()==EntityType.VILLAGER){
                if(maxHealth!=null){maxHealth.setBaseValue(40);mob.setHealth((float)maxHealth.getValue());}
                AttributeInstance attack=mob.getAttribute(Attributes.ATTACK_DAMAGE);
                if(attack!=null){attack.setBaseValue(7);}
            }
            MobEquip.tryEquip(mob, mob.getRandom());
        }
    }

    //몹이 죽으면 실행
    @SubscribeEvent
    public static void onDeath(LivingDeathEvent event){
        LivingEntity dead=event.getEntity();
        // Entities without a stored level count as 0 and give no XP or orbs.
        int level=MobLevelSystem.getLevel(dead);
        if(dead.level() instanceof ServerLevel serverLevel){// 서버가 아니면 그냥 리턴
            Entity killer=event.getSource().getEntity();//죽인애가 몬스터라면 그 몬스터한테 경험치교부
            // Only a Mob killer gains XP; a missing source entity or a player fails this check. A
            // level 4 victim gives 20 XP.
            if(killer instanceof Mob killmob){ MobLevelSystem.addXp(killmob,5*level); }
            if(dead instanceof Mob deadmob){
                //죽은게 몹인경우만
                if(killer instanceof Mob){
                    //죽이는 저 에이전트도 몹인경우
                    for (EquipmentSlot slot : EquipmentSlot.values()) {
                        ItemStack stack = deadmob.getItemBySlot(slot);// 슬롯에 있는 아이템 가져오기
                        if (!stack.isEmpty()) {
                            // Each non-empty slot is dropped at the mob's position and then
                            // cleared, so the stack is left only in the world.
                            deadmob.spawnAtLocation(stack);// 그 장비 떨어뜨리기
                            deadmob.setItemSlot(slot, ItemStack.EMPTY);// 내 슬롯은 비우기
                        }
                    }
                }
                // Orbs come from any dead Mob whatever killed it; a level 3 mob yields 15.
                ExperienceOrb.award(serverLevel, dead.position(), 5*level);
            }
        }
    }

}
