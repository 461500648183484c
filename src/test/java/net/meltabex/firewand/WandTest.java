/*
 * Checks firing by right-click: use posts a main-hand right-click event and tick steps the level,
 * whose printed adds, explosions and removals are compared exactly.
 */
package net.meltabex.firewand;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class WandTest extends ConsoleTest {
    /**
     * Look (0, -1, 4) normalizes to about (0, -0.24, 0.97): half a block along it from eye height
     * 1.62 gives the start, and times speed 3 the motion.
     */
    static final String FIRED = "Added StraightFireball at (0.00, 1.50, 0.49) moving (0.00, -0.73, 2.91)\n";

    @Test
    void rightClickFiresOnlyTheConfiguredWand() throws Exception {
        // Only the last use holds the wand with CustomModelData 1 while requireNBT is on.
        assertEquals(FIRED, run("look 0 -1 4", "hold stick{CustomModelData:1}", "use", "hold blaze_rod", "use",
                "hold blaze_rod{CustomModelData:2}", "use", "hold blaze_rod{CustomModelData:1}", "use"));
        assertEquals("Activation item set to minecraft:stick\n" + FIRED, run("firewand set item stick",
                "hold blaze_rod{CustomModelData:1}", "use", "look 0 -1 4", "hold stick{CustomModelData:1}", "use"));

        // With requireNBT off the configured stick fires from the main hand only.
        run("firewand set requirenbt false");
        // Posted outside run, so requireNBT stays off from the line above and any fireball goes
        // into this player's own level.
        ServerPlayer player = new ServerPlayer(new Level());
        player.mainHand = new ItemStack(Items.f_42398_);
        MinecraftForge.EVENT_BUS.post(new RightClickItem(player, InteractionHand.OFF_HAND));
        assertEquals(0, player.m_9236_().entities.size());
        MinecraftForge.EVENT_BUS.post(new RightClickItem(player, InteractionHand.MAIN_HAND));
        assertEquals(1, player.m_9236_().entities.size());
    }

    @Test
    void fireballFliesStraightUntilGroundOrAge() throws Exception {
        // Falling 0.73 a tick from y 1.50, the shot crosses y 0 on its third tick.
        assertEquals(FIRED + "Explosion of power 18 at (0.00, 0.00, 6.48)\nRemoved StraightFireball after 3 ticks at (0.00, 0.00, 6.48)\n",
                run("hold blaze_rod{CustomModelData:1}", "look 0 -1 4", "use", "tick 20"));
        // Level flight never meets the ground; 600 ticks at 2 a tick take z to 1200.50, and 599
        // plus 1 puts removal on tick 600.
        assertEquals("Fireball speed set to 2.\nAdded StraightFireball at (0.00, 1.62, 0.50) moving (0.00, 0.00, 2.00)\n"
                        + "Removed StraightFireball after 600 ticks at (0.00, 1.62, 1200.50)\n",
                run("firewand set speed 2", "hold blaze_rod{CustomModelData:1}", "use", "tick 599", "tick 1"));
    }
}
