/*
 * Contract for describing, type-checking, reporting the class of and formatting a value.
 */
package GalvaLix;

public interface ValueProvider {
    public String describe();

    public boolean matches(Object value);

    public Class getValueType();

    public String format(Object value);
}
