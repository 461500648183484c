// Stand-in for Minecraft's CommandSourceStack: who runs a command; replies are printed.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

import java.util.function.Supplier;

public record CommandSourceStack(Entity m_81373_, int permission) {
    public boolean m_6761_(int level) {
        return permission >= level;
    }

    /**
     * Ignores the broadcast flag, which in Minecraft also tells other operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        System.out.println(message.get().getString());
    }

    public void m_81352_(Component message) {
        System.out.println("Error: " + message.getString());
    }
}
