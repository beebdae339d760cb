/*
 * Builds a stepped structure piece. createPiece reserves a box oriented by the facing and returns
 * a piece only if that box fits. placePieces attaches one child piece, and generate fills the box
 * one slice at a time. Each of the ten slices has a solid lower part plus a walled, capped upper
 * part, and the heights of both drop as the slice index grows.
 */
package GalvaLix;

import java.util.List;
import java.util.Random;

public class TreeFeature
        extends VillagePiece {
    public TreeFeature() {}

    public TreeFeature(int componentType, Random random,
                       BoundingBox3 box, Facing facing) {
        super(componentType);
        state = facing;
        boundingBox = box;
    }

    /**
     * Initiates construction of the Structure Component picked, at the current
     * Location of StructGen
     */
    @Override
    public void placePieces(StructurePiece paramStructureComponent,
                            List paramList, Random paramRandom) {
        // The parent is cast to StartPiece without a check, so any other type throws
        // ClassCastException.
        addChildPiece((StartPiece) paramStructureComponent,
                paramList, paramRandom, 1, 0, true);
    }

    public static TreeFeature createPiece(List list,
                                          Random random, int x, int y, int z, Facing facing,
                                          int componentType) {
        // The box is 5 by 14 by 10, offset by -1, -7, 0, which matches generate's x range 0 to 4,
        // heights up to 13 and slices 0 to 9.
        BoundingBox3 structureBoundingBox =
                BoundingBox3.adjacent(x, y, z, -1, -7, 0, 5, 14, 10,
                        facing);
        // Returns null if the box fails isInBounds or overlaps a piece already in the list.
        return isInBounds(structureBoundingBox) &&
                StructurePiece.findIntersecting(list,
                        structureBoundingBox) == null ? new TreeFeature(componentType,
                random, structureBoundingBox, facing) : null;
    }

    @Override
    public boolean generate(World iBlockAccess, Random random,
                            BoundingBox3 box) {
        // Computed once, so all wood blocks share one typed value.
        int height = getHeight(ConstantHolder.wood, 2);
        for (int y = 0; y <= 9; y++) {
            // Gives 7 minus the slice but never less than 1, so slice 0 gives 7 and slices 6 to 9
            // give 1.
            int max = Math.max(1, 7 - y);
            // Gives 14 minus the slice, at least max plus 5 and at most 13: slice 0 gives 13,
            // slice 6 gives 8, and slice 9 gives 6.
            int min = Math.min(Math.max(max + 5, 14 - y), 13);
            int level = y;
            fillBox(iBlockAccess, box, 0, 0, y, 4, max, y,
                    ConstantHolder.trunk.getState(),
                    ConstantHolder.trunk.getState(), false);
            fillBox(iBlockAccess, box, 1, max + 1, y, 3, min - 1,
                    y, ConstantHolder.guard.getState(),
                    ConstantHolder.guard.getState(), false);
            // For slices 0 to 6, the wood row at max plus 1 overwrites the bottom row of the guard
            // fill at x 1 to 3.
            if (y <= 6) {
                placeBlock(iBlockAccess,
                        ConstantHolder.wood.typedValue(height), 1, max + 1,
                        y, box);
                placeBlock(iBlockAccess,
                        ConstantHolder.wood.typedValue(height), 2, max + 1,
                        y, box);
                placeBlock(iBlockAccess,
                        ConstantHolder.wood.typedValue(height), 3, max + 1,
                        y, box);
            }
            fillBox(iBlockAccess, box, 0, min, y, 4, min, y,
                    ConstantHolder.trunk.getState(),
                    ConstantHolder.trunk.getState(), false);
            fillBox(iBlockAccess, box, 0, max + 1, y, 0, min - 1,
                    y, ConstantHolder.trunk.getState(),
                    ConstantHolder.trunk.getState(), false);
            fillBox(iBlockAccess, box, 4, max + 1, y, 4, min - 1,
                    y, ConstantHolder.trunk.getState(),
                    ConstantHolder.trunk.getState(), false);
            // Even slices put accent blocks at max plus 2 and max plus 3 on walls x 0 and x 4,
            // replacing the trunk placed just before.
            if ((y & 1) == 0) {
                fillBox(iBlockAccess, box, 0, max + 2, y, 0, max + 3, y,
                        ConstantHolder.accentBlock.getState(),
                        ConstantHolder.accentBlock.getState(), false);
                fillBox(iBlockAccess, box, 4, max + 2, y, 4, max + 3, y,
                        ConstantHolder.accentBlock.getState(),
                        ConstantHolder.accentBlock.getState(), false);
            }
            // foundation row below the piece
            for (int k = 0; k <= 4; k++) {
                // Called for each of the five x columns in every slice, starting at height -1
                // below the piece.
                fillColumnBelow(iBlockAccess,
                        ConstantHolder.trunk.getState(), k, -1, level, box);
            }
        }
        return true;
    }
}
