// Stand-in for Minecraft's ItemArgument: parses id or id{Key:int,...}.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemArgument implements ArgumentType<ItemInput> {
    public static ItemArgument m_235279_(CommandBuildContext context) {
        return new ItemArgument();
    }

    public static <S> ItemInput m_120963_(CommandContext<S> context, String name) {
        return context.getArgument(name, ItemInput.class);
    }

    @Override
    public ItemInput parse(String word) throws CommandSyntaxException {
        String[] parts = word.split("[{}]", -1);
        ResourceLocation id = new ResourceLocation(parts[0]);
        Item item = BuiltInRegistries.f_257033_.getValue(id);
        if (item == null) throw new CommandSyntaxException("Unknown item '" + id + "'");
        if (parts.length == 1) return new ItemInput(item, null);
        // Only flat Key:int tags pass here; Minecraft's item argument reads any SNBT compound,
        // with strings, lists or nested tags.
        if (parts.length != 3 || !parts[1].matches("\\w+:-?\\d{1,9}(,\\w+:-?\\d{1,9})*") || !parts[2].isEmpty()) {
            throw new CommandSyntaxException("Invalid tag in '" + word + "'");
        }
        CompoundTag tag = new CompoundTag();
        for (String entry : parts[1].split(",")) {
            String[] pair = entry.split(":");
            tag.m_128405_(pair[0], Integer.parseInt(pair[1]));
        }
        return new ItemInput(item, tag);
    }
}
