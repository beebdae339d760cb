// Stand-in for the game's mutated biome: a variant of a base biome under its own id.
package GalvaLix;

public class SubCarver extends AbstractTintSource {
    protected final AbstractTintSource base;

    public SubCarver(int id, AbstractTintSource base) {
        super(id);
        this.base = base;
    }
}
