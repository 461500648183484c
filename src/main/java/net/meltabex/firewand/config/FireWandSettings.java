/*
 * Holds the fire wand settings in one process-wide instance shared by the right-click handler, the
 * command and the config loader. Setters keep the invariants: speed stays in 1 to 10, explosion
 * power in 0 to 127, and activationItem is never left null.
 */
package net.meltabex.firewand.config;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Определяет поведение рукояти файрбола. Настройки предусмотрены для конкретно заданного
 * пользователем предмета.
 */
public final class FireWandSettings {
    private static final FireWandSettings INSTANCE = new FireWandSettings();

    private int fireballSpeed;
    private boolean keepChunksLoaded;
    private boolean requireNBT;
    private int explosionPower;
    private ItemStack activationItem;

    /**
     * Defaults are set here, so the instance is usable before FireWandConfig.load runs.
     */
    private FireWandSettings() {
        resetDefaults();
    }

    public static FireWandSettings getInstance() {
        return INSTANCE;
    }

    public int getFireballSpeed() {
        return fireballSpeed;
    }

    public void setFireballSpeed(int fireballSpeed) {
        // Clamps into 1 to 10, e.g. 15 becomes 10 and 0 becomes 1.
        this.fireballSpeed = Math.max(1, Math.min(10, fireballSpeed));
    }

    public boolean isKeepChunksLoaded() {
        return keepChunksLoaded;
    }

    public void setKeepChunksLoaded(boolean keepChunksLoaded) {
        this.keepChunksLoaded = keepChunksLoaded;
    }

    public boolean isRequireNBT() {
        return requireNBT;
    }

    public void setRequireNBT(boolean requireNBT) {
        this.requireNBT = requireNBT;
    }

    public ItemStack getActivationItem() {
        return activationItem.m_41777_();
    }

    public int getExplosionPower() {
        return explosionPower;
    }
    public void setExplosionPower(int explosionPower) {
        // Clamps into 0 to 127, e.g. 200 becomes 127 and -5 becomes 0.
        this.explosionPower = Math.max(0, Math.min(127, explosionPower));
    }

    /**
     * A null stack, or one that m_41619_ reports empty, is replaced by a new stack of
     * Items.f_42585_; otherwise the result of m_41777_ is stored and given 1 through m_41764_.
     */
    public void setActivationItem(ItemStack stack) {
        if (stack == null || stack.m_41619_()) {
            this.activationItem = new ItemStack(Items.f_42585_);
            return;
        }
        this.activationItem = stack.m_41777_();
        this.activationItem.m_41764_(1);
    }

    public void resetDefaults() {
        fireballSpeed = 3;
        keepChunksLoaded = false;
        requireNBT = true;
        activationItem = new ItemStack(Items.f_42585_);
        explosionPower = 18;
    }
}
