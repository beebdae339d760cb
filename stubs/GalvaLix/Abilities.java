// Stand-in for the game's player abilities (the host, not rebuilt): creative mode and flying.
package GalvaLix;

public class Abilities {
    public boolean creative;
    public boolean flying;
}
