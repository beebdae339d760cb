/*
 * Holds one public boolean flag, active, that callers read and write directly.
 */
package GalvaLix;

public class Options {
    public boolean active;
}
