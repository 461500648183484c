package net.meltabex.firewand.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Large fireball whose flight keeps the velocity it had before each tick, unchanged by the parent
 * tick.
 */
public class StraightFireball extends LargeFireball {
    public StraightFireball(Level level, LivingEntity shooter, double xPower, double yPower, double zPower, int explosionPower) {
        super(level, shooter, xPower, yPower, zPower, explosionPower);
    }

    @Override
    public void m_8119_() {
        // Read before the parent tick may change it; reading afterwards would keep the changed
        // value.
        Vec3 velocity = this.m_20184_();

        super.m_8119_();

        // Restore the pre-tick velocity so the fireball keeps a constant straight path
        this.m_20256_(velocity);

        // Discard on the server after 600 ticks
        if (!this.m_9236_().f_46443_ && this.f_19797_ >= 600) {
            this.m_146870_();
        }
    }
}
