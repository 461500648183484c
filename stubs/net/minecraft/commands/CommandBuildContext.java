// Stand-in for Minecraft's CommandBuildContext: handed to argument types; holds nothing here.
package net.minecraft.commands;

public class CommandBuildContext {
}
