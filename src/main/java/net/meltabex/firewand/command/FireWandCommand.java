/*
 * Builds the /firewand command tree with Brigadier and routes each leaf to a small handler. A bare
 * /firewand prints the current settings. The "reset" and "set" branches each change the shared
 * FireWandSettings instance, then call FireWandConfig.save so the file matches memory, then send a
 * confirmation. Every handler returns 1 on success, and the held-item branch returns 0 when it
 * refuses, which Brigadier passes back as the command result.
 */
package net.meltabex.firewand.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.meltabex.firewand.config.FireWandConfig;
import net.meltabex.firewand.config.FireWandSettings;

/**
 * Реализует команда {@code /firewand}
 */
public final class FireWandCommand {
    private FireWandCommand() {
    }

    /**
     * Called on each command-registration event with that event's dispatcher and build context;
     * the context is only passed on to the item argument of the "set item" branch.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext buildContext) {
        // The requires predicate sits on the root node, so every subcommand below it is reached
        // only through the same check of 2 passed to m_6761_. Brigadier enforces the argument
        // bounds (speed 1 to 10, power 0 to 127) before a handler runs, so e.g. "set speed 11"
        // fails to parse.
        dispatcher.register(
                Commands.m_82127_("firewand")
                        .requires(source -> source.m_6761_(2))
                        .executes(context -> showSettings(context.getSource()))
                        .then(Commands.m_82127_("reset")
                                .executes(context -> reset(context.getSource())))
                        .then(Commands.m_82127_("set")
                                .then(Commands.m_82127_("speed")
                                        .then(Commands.m_82129_("speed", IntegerArgumentType.integer(1, 10))
                                                .executes(context -> setSpeed(
                                                        context.getSource(),
                                                        IntegerArgumentType.getInteger(context, "speed")
                                                )))
                                )
                                .then(Commands.m_82127_("explosionpower")
                                        .then(Commands.m_82129_("power", IntegerArgumentType.integer(0, 127))
                                                .executes(context -> setExplosionPower(
                                                        context.getSource(),
                                                        IntegerArgumentType.getInteger(context, "power")
                                                )))
                                )
                                .then(Commands.m_82127_("requirenbt")
                                        .then(Commands.m_82129_("enabled", BoolArgumentType.bool())
                                                .executes(context -> setRequireNBT(
                                                        context.getSource(),
                                                        BoolArgumentType.getBool(context, "enabled")
                                                )))
                                )
                                .then(Commands.m_82127_("keepchunksloaded")
                                        .then(Commands.m_82129_("enabled", BoolArgumentType.bool())
                                                .executes(context -> setKeepChunksLoaded(
                                                        context.getSource(),
                                                        BoolArgumentType.getBool(context, "enabled")
                                                )))
                                )
                                .then(Commands.m_82127_("item")
                                        .then(Commands.m_82127_("hand")
                                                .executes(context -> setHeldItem(context.getSource()))
                                        )
                                        .then(Commands.m_82129_("item", ItemArgument.m_235279_(buildContext))
                                                .executes(context -> {
                                                    // The stack built from the parsed argument goes to
                                                    // setItem, which stores it through setActivationItem
                                                    // and names its item in the feedback.
                                                    ItemStack stack = ItemArgument.m_120963_(context, "item").m_120980_(1, false);
                                                    return setItem(context.getSource(), stack);
                                                })
                                        )
                                )
                        )
        );
    }

    /**
     * Reads every value from the singleton at call time, so the output reflects set or reset
     * changes made earlier in the session; the activation item line comes from a BuiltInRegistries
     * lookup of the stored stack's item.
     */
    private static int showSettings(CommandSourceStack source) {
        FireWandSettings settings = FireWandSettings.getInstance();
        source.m_288197_(() -> Component.m_237113_(
                "===== Fire Wand Settings =====\n" +
                "Activation Item: %s\n".formatted(
                        BuiltInRegistries.f_257033_.m_7981_(settings.getActivationItem().m_41720_()).toString()
                ) +
                "Require NBT: %s\n".formatted(settings.isRequireNBT()) +
                "Fireball Speed: %d\n".formatted(settings.getFireballSpeed()) +
                "Explosion Power: %d\n".formatted(settings.getExplosionPower()) +
                "Keep Chunks Loaded: %s\n".formatted(settings.isKeepChunksLoaded())
        ), false);
        return 1;
    }

    /**
     * Stores the stack, then saves, so the file on disk matches memory before feedback is sent.
     */
    private static int setItem(CommandSourceStack source, ItemStack stack) {
        FireWandSettings.getInstance().setActivationItem(stack.m_41777_());
        FireWandConfig.save();
        source.m_288197_(() -> Component.m_237113_(
                "Activation item set to " + BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_())), true);
        return 1;
    }

    /**
     * Takes the main-hand stack of the player running the command. It returns 0 with an error in
     * two cases: the source has no Player (instanceof is false, including for null), or m_41619_
     * reports the held stack empty.
     */
    private static int setHeldItem(CommandSourceStack source) {
        if (source.m_81373_() instanceof Player player) {
            ItemStack held = player.m_21205_();
            if (held.m_41619_()) {
                source.m_81352_(Component.m_237113_("You must be holding an item."));
                return 0;
            }
            FireWandSettings.getInstance().setActivationItem(held.m_41777_());
            FireWandConfig.save();
            source.m_288197_(() -> Component.m_237113_(
                    "Activation item set to " + BuiltInRegistries.f_257033_.m_7981_(held.m_41720_())), true);
            return 1;
        }
        source.m_81352_(Component.m_237113_("Only players can use this command."));
        return 0;
    }

    /**
     * The argument range of 1 to 10 matches the clamp in setFireballSpeed, so a value reaching
     * here is stored as given; the clamp only matters for values read from the config file.
     */
    private static int setSpeed(CommandSourceStack source, int speed) {
        FireWandSettings.getInstance().setFireballSpeed(speed);
        FireWandConfig.save();
        source.m_288197_(() -> Component.m_237113_("Fireball speed set to " + speed + "."), true);
        return 1;
    }

    /**
     * The 0 to 127 argument range matches the clamp in setExplosionPower, and save runs after the
     * setter so the file holds the new power.
     */
    private static int setExplosionPower(CommandSourceStack source, int power) {
        FireWandSettings.getInstance().setExplosionPower(power);
        FireWandConfig.save();
        source.m_288197_(() -> Component.m_237113_("Explosion power set to " + power + "."), true);
        return 1;
    }

    /**
     * Toggles the extra CustomModelData check made by the right-click handler; it is persisted
     * immediately like every other setter.
     */
    private static int setRequireNBT(CommandSourceStack source, boolean enabled) {
        FireWandSettings.getInstance().setRequireNBT(enabled);
        FireWandConfig.save();
        source.m_288197_(() -> Component.m_237113_("Require NBT set to " + enabled + "."), true);
        return 1;
    }

    /**
     * Stores and saves the flag, which showSettings reports.
     */
    private static int setKeepChunksLoaded(CommandSourceStack source, boolean enabled) {
        FireWandSettings.getInstance().setKeepChunksLoaded(enabled);
        FireWandConfig.save();
        source.m_288197_(() -> Component.m_237113_("Keep Chunks Loaded set to " + enabled + "."), true);
        return 1;
    }

    /**
     * resetDefaults replaces every field at once, and the following save overwrites the whole
     * config file with those values, so custom settings on disk are lost.
     */
    private static int reset(CommandSourceStack source) {
        FireWandSettings.getInstance().resetDefaults();
        FireWandConfig.save();
        source.m_288197_(() -> Component.m_237113_("Fire Wand settings reset to defaults."), true);
        return 1;
    }
}
