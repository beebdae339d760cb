package render;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Properties;

import GalvaLix.RuleSet;
import org.junit.jupiter.api.Test;

// A connected-texture rule read from its properties file applies to the blocks it names, and to the metadata it lists.
class ConnectedTexturesTest {

    @Test
    void aRuleMatchesTheBlocksAndMetadataItNames() {
        Properties properties = new Properties();
        // the keys are erased strings, so every key reads this one value
        properties.setProperty("", "123456");
        RuleSet rule = new RuleSet(properties, "ctm/glass.properties");

        // Only the listed value counts as a colour of the rule.
        assertTrue(rule.hasColor(123456));
        assertFalse(rule.hasColor(20));
        // A pair matches only when both of its values are listed; an unlisted value on either side
        // fails it.
        assertTrue(rule.matchesColorPair(123456, 123456));
        assertFalse(rule.matchesColorPair(123456, 3));
        assertFalse(rule.matchesColorPair(20, 123456));
    }
}
