package net.meltabex.firewand;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.meltabex.firewand.config.FireWandSettings;
import net.meltabex.firewand.entity.StraightFireball;

/**
 * Registered on the Forge event bus by annotation. The handler is static, so no instance is
 * created.
 */
@Mod.EventBusSubscriber(modid = FireWand.MOD_ID)
public class EventHandler {
    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        // Runs only for server-side players, so the fireball is spawned once, by the server.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // Only the main-hand click passes. The stack checked below is always taken from m_21205_.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        FireWandSettings settings = FireWandSettings.getInstance();
        ItemStack stack = player.m_21205_();

        // Both branches require the activation item of the settings. With requireNBT on, the stack
        // must also carry CustomModelData equal to 1, and a stack with no tag is rejected.
        if (settings.isRequireNBT()) {
            if (!stack.m_150930_(settings.getActivationItem().m_41720_())) return;
            CompoundTag tag = stack.m_41783_();
            if (tag == null || tag.m_128451_("CustomModelData") != 1) return;
        } else {
            if (!stack.m_150930_(settings.getActivationItem().m_41720_())) return;
        }

        // Определяем точку, куда смотрит игрок
        Vec3 eye = player.m_146892_();
        // Casts up to 256 blocks along the look vector against block outlines. Fluids are ignored,
        // so water and lava do not stop the aim.
        BlockHitResult rayTrace = player.m_9236_().m_45547_(new ClipContext(
                eye,
                eye.m_82549_(player.m_20154_().m_82490_(256.0)),
                ClipContext.Block.OUTLINE,
                ClipContext.Fluid.NONE,
                player
        ));

        Vec3 hitPos;
        // A miss aims at the far end of the same 256-block ray.
        if (rayTrace.m_6662_() == HitResult.Type.BLOCK) {
            hitPos = rayTrace.m_82450_();
        } else {
            // Если блоков нет — строим на 256.0 блоков перед игроком
            hitPos = eye.m_82549_(player.m_20154_().m_82490_(256.0));
        }

        // Перед игроком
        Vec3 spawnPos = eye.m_82549_(player.m_20154_().m_82490_(0.5));
        // Aims from the spawn point to the hit point rather than along the look vector, so the
        // shot converges on the targeted block. The result is normalized to length 1.
        Vec3 direction = hitPos.m_82546_(spawnPos).m_82541_();

        StraightFireball fireball = new StraightFireball(
                player.m_9236_(),      // уровень
                player,                // кто выпускает шар
                direction.f_82479_,    // направление X
                direction.f_82480_,    // направление Y
                direction.f_82481_,    // направление Z
                settings.getExplosionPower()         // Сила взрыва (от 0 до 127)
        );
        fireball.m_146884_(spawnPos);


        // Установка скорости полёта
        // The velocity's length equals the speed, e.g. speed 3 gives a vector of length 3 along
        // direction.
        fireball.m_20256_(direction.m_82490_(settings.getFireballSpeed()));

        // Added to the level only after position and velocity are set.
        player.m_9236_().m_7967_(fireball);
    }

}
