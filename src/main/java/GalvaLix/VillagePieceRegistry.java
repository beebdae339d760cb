/*
 * Maps village piece types to their factory methods and keeps two fixed tables of piece types.
 * register binds each piece class to an identifier in Factory, while createPiece hands a
 * VillagePieceType and placement arguments to createPieceOfType, which calls the createPiece
 * method of the matching class. The two tables are built once in the static initializer and handed
 * out by getCommonPieces and getExtraPieces, so every caller shares the same arrays.
 */
package GalvaLix;

import app.core.base.GalvaLix.ChestRoomPiece;
import GalvaLix.fortress.RoadPiece;
import GalvaLix.fortress.StairsPiece;

import java.util.List;
import java.util.Random;

public class VillagePieceRegistry
{
    /**
     * Holds six types in a fixed order, with RoadPiece first; RoadPiece is the only entry here
     * built with the four-argument constructor passing true.
     */
    private static final VillagePieceType[] commonPieces;
    /**
     * Holds seven types; AlleyPiece and TreeFeature are the entries built with the four-argument
     * constructor passing true, the rest with three arguments.
     */
    private static final VillagePieceType[] extraPieces;

    // Registers every piece class with the factory under its identifier
    public static void register(){
        // Each call pairs a class with the string that StringDecryptor.decrypt returns for its int
        // argument; StartPiece and EndPiece are registered here but have no branch in
        // createPieceOfType.
        Factory.register(
                CrossingPiece.class,
                StringDecryptor.decrypt("",
                -653723033));
        Factory.register(StartPiece.class,
                StringDecryptor.decrypt("",
                1520184283));
        Factory.register(RoadPiece.class,
                StringDecryptor.decrypt("",
                93622951));
        Factory.register(TreeFeature.class,
                StringDecryptor.decrypt("",
                -389167346));
        Factory.register(CornerPiece.class,
                StringDecryptor.decrypt("",
                -1259018933));
        Factory.register(GatehousePiece.class,
                StringDecryptor.decrypt("",
                1619513022));
        Factory.register(AlleyCrossingPiece.class,
                StringDecryptor.decrypt("",
                550270765));
        Factory.register(BackAlleyPiece.class,
                StringDecryptor.decrypt("",
                984184682));
        Factory.register(AlleyPiece.class,
                StringDecryptor.decrypt("",
                -1960460542));
        Factory.register(SideAlleyPiece.class,
                StringDecryptor.decrypt("",
                1720138853));
        Factory.register(GardenPiece.class,
                StringDecryptor.decrypt("",
                107192380));
        Factory.register(ChestRoomPiece.class,
                StringDecryptor.decrypt("",
                1385296420));
        Factory.register(ForkPiece.class,
                StringDecryptor.decrypt("",
                586970477));
        Factory.register(StairsPiece.class,
                StringDecryptor.decrypt("",
                -1167144051));
        Factory.register(EndPiece.class,
                StringDecryptor.decrypt("",
                -655280009));
    }
    
    /**
     * Compares the type's class by identity, so only the exact listed classes match; a subclass or
     * any unlisted class, such as StartPiece or EndPiece, falls through every branch. The list,
     * random source, three ints, facing and last int go unchanged to the chosen createPiece.
     */
    private static VillagePiece createPieceOfType(final VillagePieceType villagePieceType, final List list, final Random random, final int n, final int n2, final int n3, final Facing facing, final int n4) {
        final Class pieceClass = villagePieceType.pieceClass;
        // Stays null unless a branch below matches, so a caller can get null back and must handle
        // it.
        VillagePiece villagePiece = null;
        if (pieceClass == RoadPiece.class) {
            villagePiece = RoadPiece.createPiece(list, random, n, n2, n3, facing, n4);
        }
        else if (pieceClass == CrossingPiece.class) {
            villagePiece = CrossingPiece.createPiece(list, random, n, n2, n3, facing, n4);
        }
        else if (pieceClass == ForkPiece.class) {
            villagePiece = ForkPiece.createPiece(list, random, n, n2, n3, facing, n4);
        }
        else if (pieceClass == StairsPiece.class) {
            // These two piece types take the facing after the last int
            villagePiece = StairsPiece.createPiece(list, random, n, n2, n3, n4, facing);
        }
        else if (pieceClass == ChestRoomPiece.class) {
            villagePiece = ChestRoomPiece.createPiece(list, random, n, n2, n3, n4, facing);
        }
        else if (pieceClass == GatehousePiece.class) {
            villagePiece = GatehousePiece.createPiece(list, random, n, n2, n3, facing, n4);
        }
        else if (pieceClass == AlleyPiece.class) {
            villagePiece = AlleyPiece.createPiece(list, random, n, n2, n3, facing, n4);
        }
        else if (pieceClass == SideAlleyPiece.class) {
            villagePiece = SideAlleyPiece.createPiece(list, random, n, n2, n3, facing, n4);
        }
        else if (pieceClass == BackAlleyPiece.class) {
            villagePiece = BackAlleyPiece.createPiece(list, random, n, n2, n3, facing, n4);
        }
        else if (pieceClass == TreeFeature.class) {
            villagePiece = TreeFeature.createPiece(list, random, n, n2, n3, facing, n4);
        }
        else if (pieceClass == CornerPiece.class) {
            villagePiece = CornerPiece.createPiece(list, random, n, n2, n3, facing, n4);
        }
        else if (pieceClass == AlleyCrossingPiece.class) {
            villagePiece = AlleyCrossingPiece.createPiece(list, random, n, n2, n3, facing, n4);
        }
        else if (pieceClass == GardenPiece.class) {
            villagePiece = GardenPiece.createPiece(list, random, n, n2, n3, facing, n4);
        }
        return villagePiece;
    }
    
    /**
     * Package-level entry point that only delegates, keeping the class dispatch private and its
     * null result unchanged.
     */
    static VillagePiece createPiece(final VillagePieceType villagePieceType, final List list, final Random random, final int n, final int n2, final int n3, final Facing facing, final int n4) {
        return createPieceOfType(villagePieceType, list, random, n, n2, n3, facing, n4);
    }
    
    /**
     * Returns the array field itself rather than a new array, so a change a caller makes to any
     * slot is seen by every later caller.
     */
    static VillagePieceType[] getCommonPieces() {
        return VillagePieceRegistry.commonPieces;
    }
    
    /**
     * Shares the stored array the same way as getCommonPieces, here for the seven extra types.
     */
    static VillagePieceType[] getExtraPieces() {
        return VillagePieceRegistry.extraPieces;
    }
    
    static {
        // Runs once when the class loads, so both arrays exist before any getter or createPiece
        // call and do not depend on register having run; the second int values here sum to 70
        // (30+10+10+10+5+5).
        commonPieces = new VillagePieceType[] { new VillagePieceType(RoadPiece.class, 30, 0, true), new VillagePieceType(CrossingPiece.class, 10, 4), new VillagePieceType(ForkPiece.class, 10, 4), new VillagePieceType(StairsPiece.class, 10, 3), new VillagePieceType(ChestRoomPiece.class, 5, 2), new VillagePieceType(GatehousePiece.class, 5, 1) };
        // The second int values in this table sum to 72 (25+15+5+5+10+7+5).
        extraPieces = new VillagePieceType[] { new VillagePieceType(AlleyPiece.class, 25, 0, true), new VillagePieceType(AlleyCrossingPiece.class, 15, 5), new VillagePieceType(SideAlleyPiece.class, 5, 10), new VillagePieceType(BackAlleyPiece.class, 5, 10), new VillagePieceType(TreeFeature.class, 10, 3, true), new VillagePieceType(CornerPiece.class, 7, 2), new VillagePieceType(GardenPiece.class, 5, 2) };
    }
}
