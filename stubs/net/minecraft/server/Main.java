// Stand-in for the Minecraft server with Forge: loads the mod, then runs console lines.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

public class Main {
    public static void main(String[] args) throws Exception {
        // As Forge does: each mods.toml names a mod whose classes lie in the folder that holds it.
        for (URL toml : Collections.list(Main.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            Path tomlFile = Path.of(toml.toURI());
            Path root = tomlFile.getParent().getParent();
            String modId = Files.readString(tomlFile).replaceAll("(?s).*modId\\s*=\\s*\"(.+?)\".*", "$1");
            List<Path> classFiles;
            try (Stream<Path> walk = Files.walk(root)) {
                classFiles = walk.filter(file -> file.toString().endsWith(".class")).toList();
            }
            for (Path file : classFiles) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
                // The annotation's bus is not read here; Forge puts classes marked for the mod bus
                // on that bus instead.
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId)) MinecraftForge.EVENT_BUS.register(type);
            }
        }
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, new CommandBuildContext()));
        Level level = new Level();
        ServerPlayer player = new ServerPlayer(level);
        int permission = 0;
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !(line = line.trim()).equals("stop"); ) {
            String[] words = line.split(" +");
            try {
                // op, hold, look, use and tick are read here before the command tree; a Minecraft
                // console passes each line to its commands.
                switch (words[0]) {
                    case "" -> { }
                    case "op" -> permission = 2;
                    case "hold" -> player.mainHand = words.length < 2 ? new ItemStack(Items.f_41852_)
                            : ItemArgument.m_235279_(null).parse(words[1]).m_120980_(1, false);
                    case "look" -> player.look = new Vec3(Double.parseDouble(words[1]), Double.parseDouble(words[2]),
                            Double.parseDouble(words[3])).m_82541_();
                    case "use" -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
                    case "tick" -> {
                        for (int i = Integer.parseInt(words[1]); i > 0; i--) level.tick();
                    }
                    // A leading slash makes the player the source here; Minecraft's console drops
                    // the slash and still runs as the server.
                    default -> dispatcher.execute(line.replaceFirst("^/", ""),
                            line.startsWith("/") ? new CommandSourceStack(player, permission) : new CommandSourceStack(null, 4));
                }
            } catch (Exception exception) {
                System.out.println("Error: " + exception.getMessage());
            }
        }
    }
}
