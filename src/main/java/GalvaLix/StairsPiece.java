/*
 * Builds a stairs piece of a structure out of fixed guard-block fills. createPiece sizes a
 * candidate box from a start point and direction and drops it if findCollisionPiece finds an
 * overlap among the listed pieces. addChildren hands PieceBuilder a start just past this piece's
 * far edge, and postProcess places the stairs unless the area is reported occupied. Nothing is
 * written to or read from tags.
 */
package GalvaLix;

import java.util.List;
import java.util.Random;

public class StairsPiece extends StructurePiece
{
    public StairsPiece()
    {
    }

    public StairsPiece(int genDepth, Random random, BoundingBox3 boundingBox, Direction2 orientation)
    {
        super(genDepth);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    @Override
    protected void writeNbt(CompoundTag tag)
    {
    }

    @Override
    protected void readNbt(CompoundTag tag)
    {
    }

    /**
     * Returns the bounding box for a new stairs piece, or null if it intersects a piece in the given list.
     */
    public static BoundingBox3 createPiece(List pieces, Random random, int x, int y, int z, Direction2 orientation)
    {
        // The box starts as a one-block column from y-5 to y+2, eight levels tall, and the switch
        // widens it to three and lengthens it to nine; for example x=10, y=64, z=20 facing WEST
        // gives x 10..12, y 59..66, z 12..20.
        BoundingBox3 boundingBox = new BoundingBox3(x, y - 5, z, x, y + 2, z);

        switch (orientation)
        {
            case WEST:
                boundingBox.maxX = x + 2;
                boundingBox.minZ = z - 8;
                break;
            case EAST:
                boundingBox.maxX = x + 2;
                boundingBox.maxZ = z + 8;
                break;
            case UP:
                boundingBox.minX = x - 8;
                boundingBox.maxZ = z + 2;
                break;
            case DOWN:
                boundingBox.maxX = x + 8;
                boundingBox.maxZ = z + 2;
                break;
            default:
                break;
        }

        // A null result tells the caller the stairs do not fit here.
        return StructurePiece.findCollisionPiece(pieces, boundingBox) != null ? null : boundingBox;
    }

    /**
     * Adds the next piece next to this one, in the direction this piece faces.
     */
    @Override
    public void addChildren(StructurePiece start, List pieces, Random rand)
    {
        int groundLevel = this.getGroundLevel();

        if (orientation != null)
        {
            switch (orientation)
            {
                case WEST:
                    // Each case steps one block past the edge the box was stretched toward and
                    // keeps minY, so the next piece starts level with this one's bottom.
                    PieceBuilder.addPiece(start, pieces, rand, boundingBox.minX, boundingBox.minY, boundingBox.minZ - 1, Direction2.WEST, groundLevel);
                    break;
                case EAST:
                    PieceBuilder.addPiece(start, pieces, rand, boundingBox.minX, boundingBox.minY, boundingBox.maxZ + 1, Direction2.EAST, groundLevel);
                    break;
                case UP:
                    PieceBuilder.addPiece(start, pieces, rand, boundingBox.minX - 1, boundingBox.minY, boundingBox.minZ, Direction2.UP, groundLevel);
                    break;
                case DOWN:
                    PieceBuilder.addPiece(start, pieces, rand, boundingBox.maxX + 1, boundingBox.minY, boundingBox.minZ, Direction2.DOWN, groundLevel);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean postProcess(World level, Random rand, BoundingBox3 boundingBox)
    {
        if (this.isAreaOccupied(level, boundingBox))
        {
            return false;
        }
        else
        {
            // Read as min then max x, y, z, these fill a top slab at heights 5..7 over depths 0..1
            // and a bottom slab at heights 0..2 over depths 7..8.
            this.fillBox(level, boundingBox, 0, 5, 0, 2, 7, 1, ConstantHolder.guard.defaultBlockState(), ConstantHolder.guard.defaultBlockState(), false);
            this.fillBox(level, boundingBox, 0, 0, 7, 2, 2, 8, ConstantHolder.guard.defaultBlockState(), ConstantHolder.guard.defaultBlockState(), false);

            // Each step drops one level per depth: i=0 fills heights 4..7 at depth 2, i=3 fills
            // 1..4 at depth 5, and at i=4 the extra minus one is skipped, so the bottom stays at 1
            // with heights 1..3 at depth 6.
            for (int i = 0; i < 5; ++i)
            {
                this.fillBox(level, boundingBox, 0, 5 - i - (i < 4 ? 1 : 0), 2 + i, 2, 7 - i, 2 + i, ConstantHolder.guard.defaultBlockState(), ConstantHolder.guard.defaultBlockState(), false);
            }

            return true;
        }
    }
}
