/*
 * Runs the firewand command through the console and checks the exact replies, then the shared
 * settings and the saved file, so accepted values are shown to be both applied and written.
 */
package net.meltabex.firewand;

import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CommandTest extends ConsoleTest {
    @Test
    void showNeedsPermissionLevelTwo() throws Exception {
        // The first /firewand runs as the player at permission 0, so the level-2 node is hidden
        // and reads as unknown; after op it shows, as does the console line at level 4.
        assertEquals("Error: Unknown or incomplete command\n" + DEFAULTS + DEFAULTS, run("/firewand", "op", "/firewand", "firewand"));
    }

    @Test
    void setSpeed() throws Exception {
        // 15 passes the top of 10 and x is no number; both fail in parsing, so only 5 is kept.
        assertEquals("Fireball speed set to 5.\nError: Integer must not be more than 10, found 15\nError: Invalid integer 'x'\n",
                run("firewand set speed 5", "firewand set speed 15", "firewand set speed x"));
        assertEquals(5, SETTINGS.getFireballSpeed());
        assertSaved("\"fireballSpeed\": 5");
    }

    @Test
    void setExplosionPower() throws Exception {
        // 0 is taken, and 128 is one past the top of 127.
        assertEquals("Explosion power set to 0.\nError: Integer must not be more than 127, found 128\n",
                run("firewand set explosionpower 0", "firewand set explosionpower 128"));
        assertEquals(0, SETTINGS.getExplosionPower());
        assertSaved("\"explosionPower\": 0");
    }

    @Test
    void setRequireNBT() throws Exception {
        assertEquals("Require NBT set to false.\nError: Invalid bool, expected true or false but found 'maybe'\n",
                run("firewand set requirenbt false", "firewand set requirenbt maybe"));
        assertFalse(SETTINGS.isRequireNBT());
        assertSaved("\"requireNBT\": false");
    }

    @Test
    void setKeepChunksLoaded() throws Exception {
        assertEquals("Keep Chunks Loaded set to true.\n", run("firewand set keepchunksloaded true"));
        assertTrue(SETTINGS.isKeepChunksLoaded());
        assertSaved("\"keepChunksLoaded\": true");
    }

    @Test
    void setItem() throws Exception {
        // Without a namespace stick reads as minecraft:stick, so the first two lines print alike;
        // nosuchitem is not registered.
        assertEquals("Activation item set to minecraft:stick\n".repeat(2) + "Error: Unknown item 'minecraft:nosuchitem'\n",
                run("firewand set item stick", "firewand set item minecraft:stick", "firewand set item nosuchitem"));
        assertTrue(SETTINGS.getActivationItem().m_150930_(Items.f_42398_));
        assertSaved("\"activationItem\": \"minecraft:stick\"");
    }

    @Test
    void setItemFromHand() throws Exception {
        // The console line has no player; after op the player's hand holds air until hold stick.
        assertEquals("Error: Only players can use this command.\nError: You must be holding an item.\n"
                        + "Activation item set to minecraft:stick\n",
                run("firewand set item hand", "op", "/firewand set item hand", "hold stick", "/firewand set item hand"));
        assertTrue(SETTINGS.getActivationItem().m_150930_(Items.f_42398_));
        assertSaved("\"activationItem\": \"minecraft:stick\"");
    }

    @Test
    void resetRestoresDefaults() throws Exception {
        // (?s) lets .* cross lines, so the replies to the set lines before the reset message are
        // cut away.
        assertEquals("Fire Wand settings reset to defaults.\n" + DEFAULTS,
                run("firewand set speed 7", "firewand set item stick", "firewand set requirenbt false", "firewand reset", "firewand")
                        .replaceFirst("(?s).*(?=Fire Wand settings reset)", ""));
        assertSaved("\"activationItem\": \"minecraft:blaze_rod\"", "\"fireballSpeed\": 3", "\"requireNBT\": true");
    }
}
