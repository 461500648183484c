// Stand-in for Minecraft's Registry: ids to entries and back.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

import java.util.HashMap;
import java.util.Map;

public class Registry<T> {
    private final Map<ResourceLocation, T> entries = new HashMap<>();

    public T register(String id, T entry) {
        entries.put(new ResourceLocation(id), entry);
        return entry;
    }

    public ResourceLocation m_7981_(T entry) {
        return entries.keySet().stream().filter(id -> entries.get(id) == entry).findFirst().orElse(null);
    }

    public ResourceLocation getKey(T entry) {
        return m_7981_(entry);
    }

    /**
     * Unknown ids give null; Minecraft's defaulted item registry gives air.
     */
    public T getValue(ResourceLocation id) {
        return entries.get(id);
    }
}
