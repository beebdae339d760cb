/*
 * Wraps a reflective Field found through a FieldSource, by name, by type and position, or from an
 * existing Field. Every constructor ends in the FieldSource one, which resolves the field at once.
 * The lookup runs at most once, and its result, even null, is cached and made accessible. get and
 * set hand this accessor to ReflectionUtil.
 */
package GalvaLix;

import java.lang.reflect.Field;

public class FieldAccessor {
    private FieldSource owner = null;
    /**
     * Becomes true once a lookup has been tried, so a null result is kept and findField is not
     * called again.
     */
    private boolean resolved = false;
    private Field cachedField = null;

    public FieldAccessor(ClassLookup classRef, String name) {
        this(new NamedFieldSource(classRef, name));
    }

    public FieldAccessor(ClassLookup classRef, Class type) {
        this(classRef, type, 0);
    }

    public FieldAccessor(ClassLookup classRef, Class type, int index) {
        this(new FieldLocator(classRef, type, index));
    }

    public FieldAccessor(Field field) {
        this(new FieldAccessor2(field));
    }

    public FieldAccessor(FieldSource source) {
        this.owner = source;
        this.getField();
    }

    public Field getField() {
        if (this.resolved) {
            return this.cachedField;
        }
        this.resolved = true;
        this.cachedField = this.owner.findField();
        if (this.cachedField != null) {
            this.cachedField.setAccessible(true);
        }
        return this.cachedField;
    }

    /**
     * Passes null as the instance, unlike set(Object, Object), which takes one.
     */
    public Object get() {
        return ReflectionUtil.read(null, this);
    }

    public void set(Object value) {
        ReflectionUtil.write(null, this, value);
    }

    public void set(Object instance, Object value) {
        ReflectionUtil.write(instance, this, value);
    }

    public boolean hasField() {
        if (this.getField() != null) {
            return true;
        }
        return false;
    }
}
