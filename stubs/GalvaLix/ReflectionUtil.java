// Stand-in for the graphics mod's reflector helpers: read and write a reflected field, null where the field is absent.
package GalvaLix;

import java.lang.reflect.Field;

public class ReflectionUtil {
    public static Object read(Object instance, FieldAccessor accessor) {
        Field field = accessor.getField();
        try {
            return field == null ? null : field.get(instance);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    public static void write(Object instance, FieldAccessor accessor, Object value) {
        Field field = accessor.getField();
        try {
            if (field != null) {
                field.set(instance, value);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
