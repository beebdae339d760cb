/*
 * Maps Property2 values to their names, returning a fixed string for null; apply casts, so other
 * types throw ClassCastException.
 */
package GalvaLix;

import com.google.common.base.Function;

class PropertyToString implements Function {
    public String asString(Property2 property) {
        return property == null
                ? StringDecryptor.decrypt("",
                669742101) : property.getName();
    }

    @Override
    public Object apply(Object o) {
        return asString((Property2) o);
    }
}
