/*
 * Builds a structure from weighted, randomly chosen pieces, with all progress held in static
 * state. fillPieceList must run first: it resets each entry's count and rebuilds the working list.
 * placePiece then checks the depth and distance limits, and choosePiece tries a pending class,
 * then up to five weighted draws, then a SubPieceFactory fallback. Entries that reach their limit
 * leave the list, and PieceHolder.lastPlaced blocks the same entry from being picked twice in a
 * row.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class StructurePieceGenerator
{
    /**
     * Built once in the static block; the same entry objects are reused on every run, so their
     * count fields carry over until fillPieceList sets them back to zero.
     */
    private static final TreeEntry[] spawnEntries;
    /**
     * Working copy of spawnEntries; choosePiece removes entries from it once they reach their
     * limit, while the array keeps all eleven.
     */
    private static List pieces;
    /**
     * A one-shot class that choosePiece tries before any weighted draw; it is cleared whether or
     * not that piece gets built.
     */
    private static Class pendingClass;
    /**
     * Sum of every listed entry's index, recomputed by each hasAvailablePiece call and used as the
     * bound for the weighted draw.
     */
    static int totalWeight;
    private static final PieceState rootState;

    /**
     * Registers each piece class, plus SubPieceFactory and PieceHolder, with ClassRegistry under a
     * name returned by StringDecryptor.decrypt.
     */
    public static void initPieceTypes() {
        ClassRegistry.register(RoadPiece.class, StringDecryptor.decrypt("", 205771259));
        ClassRegistry.register(SubPieceFactory.class, StringDecryptor.decrypt("", -39752804));
        ClassRegistry.register(StreetPiece.class, StringDecryptor.decrypt("", -1842789266));
        ClassRegistry.register(LibraryPiece.class, StringDecryptor.decrypt("", 1328201628));
        ClassRegistry.register(TavernPiece.class, StringDecryptor.decrypt("", 78194739));
        ClassRegistry.register(RoomStructurePiece.class, StringDecryptor.decrypt("", 1415141601));
        ClassRegistry.register(FarmPiece.class, StringDecryptor.decrypt("", 1801887567));
        ClassRegistry.register(SmithyPiece.class, StringDecryptor.decrypt("", 803685049));
        ClassRegistry.register(ButcherPiece.class, StringDecryptor.decrypt("", -1485984448));
        ClassRegistry.register(WellPiece.class, StringDecryptor.decrypt("", -1400243217));
        ClassRegistry.register(PieceHolder.class, StringDecryptor.decrypt("", 442581692));
        ClassRegistry.register(RoomPiece2.class, StringDecryptor.decrypt("", 1654704155));
        ClassRegistry.register(TemplePiece.class, StringDecryptor.decrypt("", 1130843948));
    }

    public static void fillPieceList() {
        StructurePieceGenerator.pieces = Lists.newArrayList();
        TreeEntry[] spawnEntries;
        // Resetting count on the shared entries is what lets a later run place pieces again.
        for (int length = (spawnEntries = StructurePieceGenerator.spawnEntries).length, i = 0; i < length; ++i) {
            final TreeEntry spawnEntry = spawnEntries[i];
            spawnEntry.count = 0;
            StructurePieceGenerator.pieces.add(spawnEntry);
        }
        StructurePieceGenerator.pendingClass = null;
    }

    /**
     * Returns true when at least one entry has a positive limit that its count has not yet
     * reached; it also refreshes totalWeight as a side effect.
     */
    private static boolean hasAvailablePiece() {
        boolean b = false;
        StructurePieceGenerator.totalWeight = 0;
        for (final TreeEntry typedRange : (List<TreeEntry>) StructurePieceGenerator.pieces) {
            if (typedRange.limit > 0 && typedRange.count < typedRange.limit) {
                b = true;
            }
            StructurePieceGenerator.totalWeight += typedRange.index;
        }
        return b;
    }

    /**
     * Chooses a factory by exact class identity and returns null for any class not listed,
     * SubPieceFactory and PieceHolder included; a null result means that type could not be built
     * here.
     */
    private static MazeBuilder createPiece(final Class clazz, final List list, final Random random, final int n, final int n2, final int n3, final Facing facing, final int n4) {
        MazeBuilder mazeBuilder = null;
        if (clazz == RoomPiece2.class) {
            mazeBuilder = RoomPiece2.create(list, random, n, n2, n3, facing, n4);
        }
        else if (clazz == FarmPiece.class) {
            mazeBuilder = FarmPiece.create(list, random, n, n2, n3, facing, n4);
        }
        else if (clazz == LibraryPiece.class) {
            mazeBuilder = LibraryPiece.create(list, random, n, n2, n3, facing, n4);
        }
        else if (clazz == SmithyPiece.class) {
            mazeBuilder = SmithyPiece.create(list, random, n, n2, n3, facing, n4);
        }
        else if (clazz == ButcherPiece.class) {
            mazeBuilder = ButcherPiece.create(list, random, n, n2, n3, facing, n4);
        }
        else if (clazz == TemplePiece.class) {
            mazeBuilder = TemplePiece.create(list, random, n, n2, n3, facing, n4);
        }
        else if (clazz == WellPiece.class) {
            mazeBuilder = WellPiece.create(list, random, n, n2, n3, facing, n4);
        }
        else if (clazz == StreetPiece.class) {
            mazeBuilder = StreetPiece.create(list, random, n, n2, n3, facing, n4);
        }
        else if (clazz == RoadPiece.class) {
            mazeBuilder = RoadPiece.create(list, random, n, n2, n3, facing, n4);
        }
        else if (clazz == TavernPiece.class) {
            mazeBuilder = TavernPiece.create(list, random, n, n2, n3, facing, n4);
        }
        else if (clazz == RoomStructurePiece.class) {
            mazeBuilder = RoomStructurePiece.create(list, random, n, n2, n3, facing, n4);
        }
        return mazeBuilder;
    }

    private static MazeBuilder choosePiece(final PieceHolder pieceHolder, final List list, final Random random, final int n, final int n2, final int n3, final Facing facing, final int n4) {
        if (!hasAvailablePiece()) {
            return null;
        }
        if (StructurePieceGenerator.pendingClass != null) {
            final MazeBuilder piece = createPiece(StructurePieceGenerator.pendingClass, list, random, n, n2, n3, facing, n4);
            // Cleared before the result is checked, so a pending class gets only one try; a piece
            // built this way does not raise any count or set lastPlaced.
            StructurePieceGenerator.pendingClass = null;
            if (piece != null) {
                return piece;
            }
        }
        // weighted random pick, up to five attempts
        for (int i = 0; i < 5; ++i) {
            // random.nextInt needs totalWeight to be positive. The draw subtracts each weight in
            // turn until it goes below zero. With weights 40, 5, 20 and a roll of 42: 42−40 gives
            // 2, then 2−5 gives −3, so the second entry is picked.
            for (int nextInt = random.nextInt(StructurePieceGenerator.totalWeight), j = 0; j < StructurePieceGenerator.pieces.size(); ++j) {
                final TreeEntry typedRange = (TreeEntry) StructurePieceGenerator.pieces.get(j);
                nextInt -= typedRange.index;
                if (nextInt < 0) {
                    // An entry that isWithin rejects at this depth, or that matches the holder's
                    // last placed entry, ends the draw, and the next attempt rolls again.
                    if (!typedRange.isWithin(n4) || typedRange == pieceHolder.lastPlaced) {
                        break;
                    }
                    final MazeBuilder piece2 = createPiece(typedRange.type, list, random, n, n2, n3, facing, n4);
                    if (piece2 != null) {
                        typedRange.count++;
                        pieceHolder.lastPlaced = typedRange;
                        // An entry that hasMore reports as exhausted leaves the working list, so
                        // later draws skip its weight.
                        if (!typedRange.hasMore()) {
                            StructurePieceGenerator.pieces.remove(typedRange);
                        }
                        return piece2;
                    }
                    continue;
                }
            }
        }
        // When all five draws fail, a SubPieceFactory piece is used, but only if findBounds
        // returns a box whose minY is above 1.
        final BoundingBox3 boundingBox = SubPieceFactory.findBounds(list, random, n, n2, n3, facing);
        if (boundingBox != null && boundingBox.minY > 1) {
            return new SubPieceFactory(n4, random, boundingBox, facing);
        }
        return null;
    }

    private static StructurePiece tryPlacePiece(final PieceHolder pieceHolder, final List list, final Random random, final int n, final int n2, final int n3, final Facing facing, final int n4) {
        // Stops growth past depth 50, or beyond 112 blocks from the holder's origin on x or z.
        if (n4 > 50) {
            return null;
        }
        if (Math.abs(n - pieceHolder.getOrigin().x) > 112 || Math.abs(n3 - pieceHolder.getOrigin().z) > 112) {
            return null;
        }
        // The child is built one level deeper; the new piece goes into both the caller's list and
        // the holder's own pieces.
        final MazeBuilder choosePiece = choosePiece(pieceHolder, list, random, n, n2, n3, facing, n4 + 1);
        if (choosePiece != null) {
            list.add(choosePiece);
            pieceHolder.pieces.add(choosePiece);
        }
        return choosePiece;
    }

    static PieceState getState() {
        return StructurePieceGenerator.rootState;
    }

    static Class getPendingClass() {
        return StructurePieceGenerator.pendingClass;
    }

    static void setPendingClass(final Class pendingClass) {
        StructurePieceGenerator.pendingClass = pendingClass;
    }

    static StructurePiece placePiece(final PieceHolder pieceHolder, final List list, final Random random, final int n, final int n2, final int n3, final Facing facing, final int n4) {
        return tryPlacePiece(pieceHolder, list, random, n, n2, n3, facing, n4);
    }

    static {
        // Each entry pairs a piece class with two numbers. The last two entries use TreeEntry
        // subtypes.
        final TreeEntry[] spawnEntries2 = new TreeEntry[11];
        spawnEntries2[0] = new TreeEntry(RoomPiece2.class, 40, 0);
        spawnEntries2[1] = new TreeEntry(FarmPiece.class, 5, 5);
        spawnEntries2[2] = new TreeEntry(LibraryPiece.class, 20, 0);
        spawnEntries2[3] = new TreeEntry(SmithyPiece.class, 20, 0);
        spawnEntries2[4] = new TreeEntry(ButcherPiece.class, 10, 6);
        spawnEntries2[5] = new TreeEntry(TemplePiece.class, 5, 5);
        spawnEntries2[6] = new TreeEntry(WellPiece.class, 5, 5);
        spawnEntries2[7] = new TreeEntry(StreetPiece.class, 5, 4);
        spawnEntries2[8] = new TreeEntry(RoadPiece.class, 5, 4);
        spawnEntries2[9] = new WideSpawnEntry(TavernPiece.class, 10, 2);
        spawnEntries2[10] = new BoundedRange(RoomStructurePiece.class, 20, 1);
        spawnEntries = spawnEntries2;
        rootState = new PieceState();
    }
}
