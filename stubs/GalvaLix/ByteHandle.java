// Stand-in for the game's leaves block (the host, not rebuilt): the state of a metadata, its tint, and the wood kind a
// metadata names.
package GalvaLix;

public class ByteHandle extends Block {
    // The two properties the block model shapes leave out of its model names.
    public static final Property2 property = PropertyBool.create(null), key = PropertyBool.create(null);

    public enum WoodType {
        OAK, SPRUCE, BIRCH, JUNGLE;

        public String finish() {
            return name().toLowerCase();
        }
    }

    public ByteHandle() {
        super(Material4.decoration);
    }

    public BlockState3 resolve(int meta) {
        return pitch(meta);
    }

    public int transform(BlockState3 state) {
        return verbose(state);
    }

    public WoodType transform(int meta) {
        return WoodType.values()[meta & 3];
    }
}
