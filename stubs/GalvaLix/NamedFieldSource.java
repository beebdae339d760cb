// Stand-in for the graphics mod's field locator by name: the named field declared by a class that may be absent.
package GalvaLix;

import java.lang.reflect.Field;

public class NamedFieldSource implements FieldSource {
    private final ClassLookup owner;
    private final String name;

    public NamedFieldSource(ClassLookup owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    public Field findField() {
        Class type = owner.resolve();
        if (type == null) {
            return null;
        }
        try {
            return type.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
