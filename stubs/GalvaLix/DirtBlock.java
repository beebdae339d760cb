// Stand-in for the game's dirt block: its kind property (which the savanna variant reads under the name Vec3i.NULL_VECTOR).
package GalvaLix;

public class DirtBlock extends Block {
    public DirtBlock() {
        // Rock here, whereas the game's dirt block is of ground material.
        super(Material4.ROCK);
    }

    @Override
    protected Binding createBlockState() {
        return new BlockStateContainer(this, Vec3i.NULL_VECTOR);
    }
}
