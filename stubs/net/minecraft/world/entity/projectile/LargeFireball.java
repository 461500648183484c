// Stand-in for Minecraft's LargeFireball: speeds up along its power, slows by drag, explodes on the ground.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class LargeFireball extends Entity {
    private final Vec3 power;
    private final int explosionPower;

    /**
     * Ignores the shooter; Minecraft places the fireball at the shooter and makes it the owner.
     */
    public LargeFireball(Level level, LivingEntity shooter, double xPower, double yPower, double zPower, int explosionPower) {
        super(level);
        this.power = new Vec3(xPower, yPower, zPower).m_82541_().m_82490_(0.1);
        this.explosionPower = explosionPower;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 next = position.m_82549_(m_20184_());
        HitResult hit = m_9236_().m_45547_(new ClipContext(position, next, null, null, this));
        position = hit.m_82450_();
        if (hit.m_6662_() == HitResult.Type.BLOCK) {
            System.out.println("Explosion of power " + explosionPower + " at " + position);
            m_146870_();
        }
        m_20256_(m_20184_().m_82549_(power).m_82490_(0.95));
    }
}
