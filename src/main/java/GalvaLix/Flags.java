/*
 * Holds four public mutable boolean flags, each starting true.
 */
package GalvaLix;

class Flags {

    public boolean enabled = true;
    public boolean visible = true;
    public boolean active = true;
    public boolean solid = true;


    private static final String EMPTY_TEXT = "";
}
