/*
 * Mod entry point. Constructing it loads the JSON config into the shared settings, and its static
 * handler, picked up through the subscriber annotation, attaches the /firewand command tree
 * whenever commands are registered.
 */
package net.meltabex.firewand;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.meltabex.firewand.command.FireWandCommand;
import net.meltabex.firewand.config.FireWandConfig;

@Mod(FireWand.MOD_ID)
@Mod.EventBusSubscriber(modid = FireWand.MOD_ID)
public class FireWand {
    public static final String MOD_ID = "firewand";

    public FireWand() {
        FireWandConfig.load();
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        FireWandCommand.register(
                event.getDispatcher(),
                event.getBuildContext()
        );
    }
}
