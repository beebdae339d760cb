package data;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import main.core.shared.GalvaLix.ComponentStyle;
import org.junit.jupiter.api.Test;

class ChatJsonTest {
    @Test
    void plainTextComponentRoundTripsThroughTheRegisteredSerialiser() {
        TextNode text = new TextNode("hello");
        String json = JsonNodeAdapter.toJson(text);
        assertEquals("\"hello\"", json);
        assertEquals(text, JsonNodeAdapter.fromJson(json));
    }

    @Test
    void arrayBecomesFirstComponentWithTheRestAsSiblings() {
        AbstractPair component = JsonNodeAdapter.fromJson("[\"a\", \"b\", \"c\"]");
        assertEquals("abc", component.getUnformattedText());
        assertEquals(2, component.getSiblings().size());
    }

    // An underlined sibling takes the colour its parent is given after the sibling's formatting was read.
    @Test
    void siblingFormattingFollowsALaterParentColour() {
        TextNode text = new TextNode("a");
        TextNode sibling = new TextNode("b");
        text.appendSibling(sibling);
        sibling.getStyle().setEnabled(true);
        assertEquals(BooleanOptions.FLAG.toString(), sibling.getStyle().getFormatting());
        text.getStyle().setColor(BooleanOptions.RED);
        assertEquals(BooleanOptions.RED.toString() + BooleanOptions.FLAG, sibling.getStyle().getFormatting());
    }

    // A style that sets nothing itself hashes as the parent it equals.
    @Test
    void styleInheritingItsColourHashesAsTheStyleItEquals() {
        ComponentStyle red = new ComponentStyle().setColor(BooleanOptions.RED);
        ComponentStyle child = new ComponentStyle().setParent(red);
        assertEquals(red, child);
        assertEquals(red.hashCode(), child.hashCode());
    }

    // Text whose style sets only the insertion is written with its style, not as a bare string.
    @Test
    void insertionAloneKeepsTheStyleInTheJson() {
        TextNode text = new TextNode("hello");
        text.getStyle().setText("ins");
        assertNotEquals("\"hello\"", JsonNodeAdapter.toJson(text));
    }
}
