/*
 * Persists the shared FireWandSettings as pretty-printed JSON at config/firewand-server.json,
 * relative to the working directory. load copies values from the file into the singleton, and
 * writes a fresh file when none exists or the file parses to null. save serializes the singleton's
 * current state. The singleton's setters clamp or replace loaded values, so the file can hold
 * out-of-range numbers without those reaching memory.
 */
package net.meltabex.firewand.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Конфиг-файл с настройками мода
 */
public class FireWandConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = Path.of("config", "firewand-server.json");

    /**
     * Plain Gson mapping of the file: field names are the JSON keys, and keys missing from the
     * file keep these initializer values.
     */
    private static class ConfigData {
        String activationItem = "minecraft:blaze_rod";
        boolean requireNBT = false;
        int fireballSpeed = 3;
        boolean keepChunksLoaded = false;
        int explosionPower = 18;
    }

    /**
     * Загружает сохраненные настройки плагина с конфиг-файла
     */
    public static void load() {
        FireWandSettings settings = FireWandSettings.getInstance();
        // First run: with nothing to read, the in-memory defaults from resetDefaults are written
        // out instead.
        if (!Files.exists(CONFIG_PATH)) {
            save();
            return;
        }
        try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
            ConfigData data = GSON.fromJson(reader, ConfigData.class);
            if (data == null) {
                save();
                return;
            }
            ResourceLocation location = ResourceLocation.m_135820_(data.activationItem);
            // A null location means the id string could not be turned into one, so the registry is
            // not queried.
            Item item = location == null ? null : ForgeRegistries.ITEMS.getValue(location);
            // Unknown or malformed ids fall back to f_42585_, so neither null nor f_41852_ is ever
            // stored.
            if (item == null || item == Items.f_41852_) {
                item = Items.f_42585_;
            }
            settings.setActivationItem(new ItemStack(item));
            settings.setRequireNBT(data.requireNBT);
            settings.setFireballSpeed(data.fireballSpeed);
            settings.setKeepChunksLoaded(data.keepChunksLoaded);
            settings.setExplosionPower(data.explosionPower);
        } catch (IOException | JsonSyntaxException exception) {
            // Read or parse failures are only printed: the singleton keeps its previous values and
            // the existing file is not overwritten.
            exception.printStackTrace();
        }
    }

    /**
     * Обновляет конфиг-файл настройками плагина
     */
    public static void save() {
        FireWandSettings settings = FireWandSettings.getInstance();
        ConfigData data = new ConfigData();
        data.activationItem = ForgeRegistries.ITEMS.getKey(
                settings.getActivationItem().m_41720_()
        ).toString();
        data.requireNBT = settings.isRequireNBT();
        data.fireballSpeed = settings.getFireballSpeed();
        data.keepChunksLoaded = settings.isKeepChunksLoaded();
        data.explosionPower = settings.getExplosionPower();
        try {
            // Creates the config directory on first save so newBufferedWriter does not fail; the
            // writer truncates and replaces any previous file content.
            Files.createDirectories(CONFIG_PATH.getParent());
            try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
                GSON.toJson(data, writer);
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }
}
