/*
 * Exposes a name and an associated Entity7 through two accessors.
 */
package GalvaLix;

public interface NamedProvider {
    String name();

    Entity7 getEntity();
}
