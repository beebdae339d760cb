// Stand-in for the game's brewing-stand block (the host, not rebuilt): whether each of its three bottle places holds a
// bottle shows on its state.
package GalvaLix;

public class PartDef extends Block {
    /**
     * Nameless here, unlike the game's properties, which each carry a name.
     */
    public static final PropertyBool[] parts = {PropertyBool.create(""), PropertyBool.create(""), PropertyBool.create("")};

    public PartDef() {
        super(Material4.ROCK);
    }

    @Override
    protected Binding createBlockState() {
        return new Binding(this, parts[0], parts[1], parts[2]);
    }
}
