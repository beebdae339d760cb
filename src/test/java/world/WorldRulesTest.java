package world;

import GalvaLix.*;
import client.core.base.GalvaLix.HotkeyMap;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class WorldRulesTest {
    @Test
    void rulesSurviveTheLevelDataRoundTripWithTheirTypes() {
        HotkeyMap rules = new World().getGameRules();
        assertTrue(rules.contains(""));
        // Rules are stored as text. "false" makes isEnabled false after loading.
        rules.set("", "false");
        rules.set("custom", "12");
        HotkeyMap loaded = new HotkeyMap();
        // The rules go through NBT into a fresh map and must keep both value and type.
        loaded.fromNbt(rules.toNbt());
        assertEquals("false", loaded.get(""));
        assertFalse(loaded.isEnabled(""));
        assertEquals(12, loaded.getInt("custom"));
        assertTrue(loaded.matches("custom", ValueType.random));
        assertFalse(loaded.matches("missing", ValueType.random));
        // A rule never set reads as empty text rather than null, and matches no type.
        assertEquals("", loaded.get("missing"));
    }
}
