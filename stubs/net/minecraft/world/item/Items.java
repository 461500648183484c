// Stand-in for Minecraft's Items, each registered under its id.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
    public static final Item f_41852_ = BuiltInRegistries.f_257033_.register("air", new Item());
    public static final Item f_42585_ = BuiltInRegistries.f_257033_.register("blaze_rod", new Item());
    public static final Item f_42398_ = BuiltInRegistries.f_257033_.register("stick", new Item());
}
