// Stand-in for Minecraft's Entity: position, velocity, look and ticks in a level.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public int f_19797_;
    public boolean removed;
    private final Level level;
    public Vec3 position = new Vec3(0, 0, 0);
    private Vec3 velocity = position;
    public Vec3 look = new Vec3(0, 0, 1);

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    /**
     * Eye height is 1.62 for every entity here; Minecraft uses each entity's own.
     */
    public Vec3 m_146892_() {
        return position.m_82549_(new Vec3(0, 1.62, 0));
    }

    public Vec3 m_20154_() {
        return look;
    }

    public void m_146884_(Vec3 position) {
        this.position = position;
    }

    public Vec3 m_20184_() {
        return velocity;
    }

    public void m_20256_(Vec3 velocity) {
        this.velocity = velocity;
    }

    public void m_8119_() {
        f_19797_++;
    }

    public void m_146870_() {
        removed = true;
    }
}
