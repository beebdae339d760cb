package misc;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class ReflectorTest {
    static int counter = 7;
    private String label = "x";

    @Test
    void fieldsAndMethodsAreFoundOnPresentClassesOnly() {
        ClassLookup present = new ClassLookup(ReflectorTest.class);
        FieldAccessor field = present.getField("counter");
        assertEquals(7, field.get());
        // Writing through the accessor changes the static field itself.
        field.set(9);
        assertEquals(9, counter);
        // Looked up by type, this finds label, the class's only String field.
        assertEquals("label", new FieldAccessor(present, String.class).getField().getName());
        assertTrue(present.getMethod("fieldsAndMethodsAreFoundOnPresentClassesOnly").hasMethod());
        // A class that does not exist gives empty lookups instead of throwing.
        ClassLookup absent = new ClassLookup("no.such.Mod");
        assertFalse(absent.isResolved());
        assertFalse(absent.getField("anything").hasField());
        assertFalse(absent.getMethod("anything").hasMethod());
    }
}
