/*
 * Wraps a reflected Field given at construction and returns it unchanged from findField.
 */
package GalvaLix;

import java.lang.reflect.Field;

public class FieldAccessor2 implements FieldSource {

    private Field field;

    public FieldAccessor2(Field field2) {
        this.field = field2;
    }

    @Override
    public Field findField() {
        return this.field;
    }
}
