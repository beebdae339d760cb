// Stand-in for the game's mine-tunnel piece picker: a crossing or a stairway where the pick falls on one (the plain
// corridor it picks most often is not in the first commit, so those picks place nothing); eight deep and 80 blocks out at most.
package GalvaLix;

import java.util.List;
import java.util.Random;

public class PieceBuilder {
    // The stairway names its headings WEST, EAST, UP, DOWN for north, south, west, east.
    private static final Direction2[] STAIR_HEADING = {null, null, Direction2.WEST, Direction2.EAST, Direction2.UP, Direction2.DOWN};
    private static final Facing[] FACING = {Facing.NORTH, Facing.SOUTH, Facing.WEST, Facing.EAST};

    public static StructurePiece addPiece(StructurePiece start, List pieces, Random random, int x, int y, int z, Direction2 facing, int depth) {
        Facing heading = facing == Direction2.WEST ? FACING[0] : facing == Direction2.EAST ? FACING[1] : facing == Direction2.UP ? FACING[2] : FACING[3];
        return attachPiece(start, pieces, random, x, y, z, heading, depth);
    }

    public static StructurePiece attachPiece(StructurePiece start, List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        BlockBox origin = start.getBoundingBox();
        if (depth > 8 || Math.abs(x - origin.minX) > 80 || Math.abs(z - origin.minZ) > 80) {
            return null;
        }
        int roll = random.nextInt(100);
        StructurePiece piece = null;
        if (roll >= 80) {
            BoundingBox3 box = StairPiece.createPiece(pieces, random, x, y, z, facing);
            piece = box == null ? null : new StairPiece(depth + 1, random, box, facing);
        } else if (roll >= 70) {
            Direction2 heading = STAIR_HEADING[facing.getIndex()];
            BoundingBox3 box = StairsPiece.createPiece(pieces, random, x, y, z, heading);
            piece = box == null ? null : new StairsPiece(depth + 1, random, box, heading);
        }
        if (piece != null) {
            pieces.add(piece);
            piece.addChildren(start, pieces, random);
        }
        return piece;
    }
}
