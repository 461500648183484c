/*
 * Checks how start-up treats the config file: written with defaults when absent, loaded when
 * valid, with out-of-range or unknown values replaced.
 */
package net.meltabex.firewand;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartTest extends ConsoleTest {
    @Test
    void startWritesDefaultsAndConsoleShowsThem() throws Exception {
        assertEquals(DEFAULTS, run("firewand"));
        assertSaved("\"activationItem\": \"minecraft:blaze_rod\"", "\"requireNBT\": true", "\"fireballSpeed\": 3",
                "\"keepChunksLoaded\": false");
    }

    @Test
    void configFileLoads() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "{\"activationItem\": \"minecraft:stick\", \"fireballSpeed\": 15}");
        String shown = run("firewand");
        // Speed 15 loads as 10, the top of its range.
        assertTrue(shown.contains("Item: minecraft:stick") && shown.contains("Speed: 10"), shown);

        Files.writeString(CONFIG, "{\"activationItem\": \"nosuchitem\"}");
        assertTrue(run("firewand").contains("Item: minecraft:blaze_rod"));

        // With no lines the server only starts, and the empty file is rewritten with the defaults.
        Files.writeString(CONFIG, "");
        run();
        assertSaved("\"fireballSpeed\": 3");

        // Broken JSON leaves all defaults in place and the file as it was.
        Files.writeString(CONFIG, "{\"fireballSpeed\": 7,");
        assertEquals(DEFAULTS, run("firewand"));
        assertEquals("{\"fireballSpeed\": 7,", Files.readString(CONFIG));
    }

    @Test
    void explosionPowerSurvivesRestart() throws Exception {
        // stop ends the console; the next run resets to defaults, so 40 has to come back from the
        // file.
        run("firewand set explosionpower 40", "stop");
        assertSaved("\"explosionPower\": 40");
        assertTrue(run("firewand").contains("Explosion Power: 40"));

        Files.writeString(CONFIG, "{\"explosionPower\": 500}");
        assertTrue(run("firewand").contains("Explosion Power: 127"));
    }
}
