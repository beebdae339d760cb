/*
 * Wraps a fixed fallback value that is returned whenever the inherited orDefault result is null.
 */
package GalvaLix;

public class DefaultValueWrapper extends ValueWrapper {
    private final Object value;

    public DefaultValueWrapper(Object value) {
        this.value = value;
    }

    @Override
    public Object orDefault(Object defVal) {
        Object returnVal = super.orDefault(defVal);
        // The superclass result wins unless it is null.
        return returnVal == null ? value : returnVal;
    }
}
