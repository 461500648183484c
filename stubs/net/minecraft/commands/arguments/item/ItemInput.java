// Stand-in for Minecraft's ItemInput: a parsed item and tag that make stacks.
package net.minecraft.commands.arguments.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record ItemInput(Item item, CompoundTag tag) {
    public ItemStack m_120980_(int count, boolean checkOverstack) {
        ItemStack stack = new ItemStack(item);
        stack.m_41764_(count);
        stack.m_41751_(tag);
        return stack;
    }
}
