package data;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class ChatJsonTest {
    @Test
    void plainTextComponentRoundTripsThroughTheRegisteredSerialiser() {
        TextNode text = new TextNode("hello");
        String json = JsonNodeAdapter.toJson(text);
        // Plain text is written as a bare JSON string, not as an object.
        assertEquals("\"hello\"", json);
        assertEquals(text, JsonNodeAdapter.fromJson(json));
    }

    @Test
    void arrayBecomesFirstComponentWithTheRestAsSiblings() {
        // The first array element becomes the component and the other two hang from it as
        // siblings.
        AbstractPair component = JsonNodeAdapter.fromJson("[\"a\", \"b\", \"c\"]");
        // The unformatted text joins the component with all its siblings in order.
        assertEquals("abc", component.getUnformattedText());
        assertEquals(2, component.getSiblings().size());
    }
}
