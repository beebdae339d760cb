/*
 * Single query reporting whether an implementing object is currently enabled.
 */
package GalvaLix;

public interface Switchable {
    boolean isEnabled();
}
