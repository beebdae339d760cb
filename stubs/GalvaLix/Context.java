// Stand-in for the graphics mod's per-block render state: the block's state, the scratch bounds and flags the block
// renderer fills, its smooth-lighting face; no breaking animation and no overlays here.
package GalvaLix;

import base.client.core.GalvaLix.CallSiteResult;

import java.util.BitSet;
import java.util.List;

public class Context {
    private final BlockState3 state;
    private final float[] floats = new float[Facing.values().length * 2];
    private final BitSet bits = new BitSet(3);
    private final TintData tints = new TintData();

    private Context(BlockState3 state) {
        this.state = state;
    }

    public static Context create(Tickable world, BlockState3 state, BlockPos pos) {
        return new Context(state);
    }

    public boolean isListEmpty(List quads) {
        return false;
    }

    public boolean contains(CallSiteResult quad) {
        return false;
    }

    public boolean isCached() {
        return false;
    }

    public float[] getFloats() {
        return floats;
    }

    public BitSet getBits() {
        return bits;
    }

    public TintData getTints() {
        return tints;
    }

    public BlockState3 getRenderContext() {
        return state;
    }
}
