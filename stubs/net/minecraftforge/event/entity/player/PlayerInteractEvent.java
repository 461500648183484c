// Stand-in for Forge's PlayerInteractEvent: a player using a hand.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent {
    public record RightClickItem(Player getEntity, InteractionHand getHand) {
    }
}
