// Stand-in for the game's village road base: a village piece heading along a facing, that leads houses off both sides.
package GalvaLix;

import java.util.List;
import java.util.Random;

abstract class BranchPieceBase extends TreeResult implements Corridor {
    protected Facing variant;

    BranchPieceBase() {
    }

    BranchPieceBase(GenContext context, int type) {
        super(context, type);
    }

    protected StructurePiece nextPieceNegativeSide(GenContext context, List pieces, Random random, int y, int offset) {
        boundingBox = (BoundingBox3) box;
        direction = Direction2.of(variant);
        return makeFeature(context, pieces, random, y, offset);
    }

    protected StructurePiece nextPiecePositiveSide(GenContext context, List pieces, Random random, int y, int offset) {
        boundingBox = (BoundingBox3) box;
        direction = Direction2.of(variant);
        return makeAltFeature(context, pieces, random, y, offset);
    }

    @Override
    protected void configure(CompoundTag tag) {
        super.configure(tag);
        writeAdditionalData(tag);
    }

    @Override
    protected void readConfig(CompoundTag tag) {
        super.readConfig(tag);
        readAdditionalData(tag);
    }

    protected void writeAdditionalData(CompoundTag tag) {
    }

    protected void readAdditionalData(CompoundTag tag) {
    }
}
