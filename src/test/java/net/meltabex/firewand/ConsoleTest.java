/*
 * Base of the console tests: run feeds its lines to Main.main as if typed at the console and
 * returns all that was printed, while SETTINGS, fetched once from FireWandSettings.getInstance,
 * lets tests read values straight after a run and assertSaved checks the written JSON for given
 * entries.
 */
package net.meltabex.firewand;

import net.meltabex.firewand.config.FireWandSettings;
import net.minecraft.server.Main;
import org.junit.jupiter.api.BeforeEach;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertTrue;

// Runs the stand-in server on console lines, with no config file at the start of each test.
abstract class ConsoleTest {
    static final Path CONFIG = Path.of("config", "firewand-server.json");
    static final FireWandSettings SETTINGS = FireWandSettings.getInstance();
    static final String DEFAULTS = """
            ===== Fire Wand Settings =====
            Activation Item: minecraft:blaze_rod
            Require NBT: true
            Fireball Speed: 3
            Explosion Power: 18
            Keep Chunks Loaded: false

            """;

    @BeforeEach
    void deleteConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
    }

    // A new server process: the settings start from their defaults, the config file stays.
    static String run(String... lines) throws Exception {
        SETTINGS.resetDefaults();
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Joined with no trailing newline; readLine still returns the last line, then null ends
        // the console loop.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(buffer, true));
        try {
            Main.main(new String[0]);
        } finally {
            // Restored in finally so a throwing main does not leave later output captured.
            System.setOut(out);
        }
        return buffer.toString();
    }

    static void assertSaved(String... entries) throws Exception {
        String saved = Files.readString(CONFIG);
        for (String entry : entries) assertTrue(saved.contains(entry), saved);
    }
}
