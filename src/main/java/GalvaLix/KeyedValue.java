/*
 * Lets implementers expose an integer index paired with an arbitrary object value.
 */
package GalvaLix;

public interface KeyedValue {
    int getIndex();

    Object getValue();
}
