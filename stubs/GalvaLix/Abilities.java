// Stand-in for the game's player abilities (the host, not rebuilt): creative mode and flying.
package GalvaLix;

public class Abilities {
    // Takes no damage.
    public boolean enabled;
    public boolean creative;
    public boolean flying;
    public boolean mayBuild = true;
}
