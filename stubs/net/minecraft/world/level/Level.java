// Stand-in for Minecraft's Level: a flat world, solid below y = 0, that ticks its entities.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import java.util.ArrayList;
import java.util.List;

public class Level {
    /**
     * Fixed to false here; in Minecraft a client's level has it true.
     */
    public final boolean f_46443_ = false;
    public final List<Entity> entities = new ArrayList<>();

    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.from();
        Vec3 to = context.to();
        if (from.f_82480_ >= 0 && to.f_82480_ >= 0) return new BlockHitResult(HitResult.Type.MISS, to);
        double part = from.f_82480_ < 0 ? 0 : from.f_82480_ / (from.f_82480_ - to.f_82480_);
        return new BlockHitResult(HitResult.Type.BLOCK, from.m_82549_(to.m_82546_(from).m_82490_(part)));
    }

    public boolean m_7967_(Entity entity) {
        System.out.println("Added " + entity.getClass().getSimpleName() + " at " + entity.position + " moving " + entity.m_20184_());
        return entities.add(entity);
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            entity.m_8119_();
            if (entity.removed && entities.remove(entity)) {
                System.out.println("Removed " + entity.getClass().getSimpleName() + " after " + entity.f_19797_ + " ticks at " + entity.position);
            }
        }
    }
}
