/*
 * Builds and places the randomly chosen pieces of a generated structure. createTreeEntries
 * produces the weighted, count-limited Cursor entries that a GenContext keeps in its entries list.
 * The generateTree and generateBranch calls pick a type by weight, ask that type's static generate
 * method for a piece, and add the piece to the caller's list only when the context's space check
 * passes. Both paths stop at a depth bound and at positions more than 112 from the context box's
 * minimum X or Z. The context's entries list, lastEntry, nestedPieces and branchPieces carry state
 * from one call to the next.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class TreeGenerator {
    /**
     * Registers thirteen classes with ClassRegistry, each under the name returned by
     * StringDecryptor.decrypt for its own key argument.
     */
    public static void registerTreeTypes() {
        ClassRegistry.register(ShortTree.class, StringDecryptor.decrypt("", -1057659246));
        ClassRegistry.register(RuinPiece.class, StringDecryptor.decrypt("", 1889704088));
        ClassRegistry.register(HighTree.class, StringDecryptor.decrypt("", -1780420945));
        ClassRegistry.register(StructureGenerator2.class, StringDecryptor.decrypt("", 519327074));
        ClassRegistry.register(RoundTree.class, StringDecryptor.decrypt("", 75979808));
        ClassRegistry.register(TallTree.class, StringDecryptor.decrypt("", 1983707349));
        ClassRegistry.register(ThinTree.class, StringDecryptor.decrypt("", -911414507));
        ClassRegistry.register(BroadTree.class, StringDecryptor.decrypt("", -270324861));
        ClassRegistry.register(WideTree.class, StringDecryptor.decrypt("", 1427212515));
        ClassRegistry.register(GenContext.class, StringDecryptor.decrypt("", 969399228));
        ClassRegistry.register(CorridorBranchPiece.class, StringDecryptor.decrypt("", -304363687));
        ClassRegistry.register(BushTree.class, StringDecryptor.decrypt("", -1702791304));
        ClassRegistry.register(ConeTree.class, StringDecryptor.decrypt("", 1087275271));
    }

    /**
     * Each Cursor gets a type, a selection weight and a limit drawn by MathHelper.randomBetween
     * from bounds that grow with n, so a larger n allows more pieces of each type; TallTree's
     * bounds are 2 and 4 for n = 0, and 4 and 8 for n = 2.
     */
    public static List createTreeEntries(Random random, int n) {
        List arrayList = Lists.newArrayList();
        arrayList.add(new Cursor(TallTree.class, 
                4, 
                MathHelper.randomBetween(random, 
                2 + n, 
                4 + n * 2)));
        arrayList.add(new Cursor(BroadTree.class, 
                20, 
                MathHelper.randomBetween(random, 
                0 + n, 
                1 + n)));
        arrayList.add(new Cursor(ShortTree.class, 
                20, 
                MathHelper.randomBetween(random, 
                0 + n, 
                2 + n)));
        arrayList.add(new Cursor(ThinTree.class, 
                3, 
                MathHelper.randomBetween(random, 
                2 + n, 
                5 + n * 3)));
        arrayList.add(new Cursor(RoundTree.class, 
                15, 
                MathHelper.randomBetween(random, 
                0 + n, 
                2 + n)));
        arrayList.add(new Cursor(RuinPiece.class, 
                3, 
                MathHelper.randomBetween(random, 
                1 + n, 
                4 + n)));
        arrayList.add(new Cursor(HighTree.class, 
                3, 
                MathHelper.randomBetween(random, 
                2 + n, 
                4 + n * 2)));
        arrayList.add(new Cursor(WideTree.class, 
                15, 
                MathHelper.randomBetween(random, 
                0, 1 + n)));
        arrayList.add(new Cursor(BushTree.class, 
                8, 
                MathHelper.randomBetween(random, 
                0 + n, 
                3 + n * 2)));
        // Drops entries whose drawn limit is 0 so they never take part in weighting; this can hit
        // any entry whose lower bound is 0, such as WideTree's for every n.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Cursor entry = (Cursor)iterator.next();
            if (entry.limit != 0) continue;
            iterator.remove();
        }
        return arrayList;
    }

    /**
     * Sums the weight field index over every entry, exhausted ones included, and returns -1 when
     * no entry has a positive limit with count still below it; the caller treats that as nothing
     * left to place.
     */
    private static int computeTotalWeight(List list) {
        boolean bl = false;
        int n = 0;
        for (Cursor entry : (List<Cursor>) list) {
            if (entry.limit > 0 && entry.count < entry.limit) {
                bl = true;
            }
            n += entry.index;
        }
        return !bl ? -1 : n;
    }

    /**
     * Calls the static generate method of the entry's type with the same arguments; only nine
     * types are matched, and any other type leaves the result null.
     */
    private static TreeResult generateFromType(GenContext context, Cursor entry, List list, Random random, 
            int n, int n2, int n3, Facing facing, int n4) {
        Class clazz = entry.type;
        TreeResult treeResult = null;
        if (clazz == TallTree.class) {
            treeResult = TallTree.generate(context, 
                    list, random, 
                    n, n2, 
                    n3, facing, n4);
        } else if (clazz == BroadTree.class) {
            treeResult = BroadTree.generate(context, 
                    list, random, 
                    n, n2, 
                    n3, facing, n4);
        } else if (clazz == ShortTree.class) {
            treeResult = ShortTree.generate(context, 
                    list, random, 
                    n, n2, 
                    n3, facing, n4);
        } else if (clazz == ThinTree.class) {
            treeResult = ThinTree.generate(context, 
                    list, random, 
                    n, n2, 
                    n3, facing, n4);
        } else if (clazz == RoundTree.class) {
            treeResult = RoundTree.generate(context, 
                    list, random, 
                    n, n2, 
                    n3, facing, n4);
        } else if (clazz == RuinPiece.class) {
            treeResult = RuinPiece.generate(context, 
                    list, random, 
                    n, n2, 
                    n3, facing, n4);
        } else if (clazz == HighTree.class) {
            treeResult = HighTree.generate(context, 
                    list, random, 
                    n, n2, 
                    n3, facing, n4);
        } else if (clazz == WideTree.class) {
            treeResult = WideTree.generate(context, 
                    list, random, 
                    n, n2, 
                    n3, facing, n4);
        } else if (clazz == BushTree.class) {
            treeResult = BushTree.generate(context, 
                    list, random, 
                    n, n2, 
                    n3, facing, n4);
        }
        return treeResult;
    }

    /**
     * Reads context.entries rather than the list argument, which is only forwarded to the generate
     * calls.
     */
    private static TreeResult pickAndGenerateTree(GenContext context, List list, Random random, 
            int n, int n2, int n3, Facing facing, int n4) {
        int n5 = TreeGenerator.computeTotalWeight(context.entries);
        if (n5 <= 0) {
            return null;
        }
        // weighted random pick, up to five attempts
        int n6 = 0;
        while (n6 < 5) {
            ++n6;
            // With weights 4, 20 and 20 the total is 44; a draw of 10 becomes 6 after TallTree and
            // -14 after BroadTree, so BroadTree is the pick.
            int n7 = random.nextInt(n5);
            for (Cursor entry : (List<Cursor>) context.entries) {
                n7 -= entry.index;
                if (n7 < 0) {
                    // The picked entry must pass isWithin for this depth and must differ from the
                    // previous successful pick unless it is the only entry left; otherwise the
                    // break ends this attempt and a new number is drawn.
                    if (entry.isWithin(n4) && (entry != context.lastEntry || context.entries.size() <= 1)) {
                        TreeResult treeResult = TreeGenerator.generateFromType(context, entry, list, random, n, n2, n3, facing, n4);
                        if (treeResult != null) {
                            // A success raises the entry's count, records it as lastEntry and
                            // removes it from context.entries once hasMore reports false; the
                            // removal inside the loop is followed at once by the return.
                            ++entry.count;
                            context.lastEntry = entry;
                            if (!entry.hasMore()) {
                                context.entries.remove(entry);
                            }
                            return treeResult;
                        }
                        // A null result keeps scanning: with non-negative weights the running
                        // value stays negative, so the following entry is tried next under the
                        // same checks.
                        continue;
                    }
                    break;
                }
            }
        }
        // After five attempts without a placed piece, falls back to a StructureGenerator2 piece if
        // StructureGenerator2.createStructure returns a box.
        BlockBox n8 = StructureGenerator2.createStructure(context, list, random, n, n2, n3, facing);
        if (n8 != null) {
            return new StructureGenerator2(context, n4, random, n8, facing);
        }
        return null;
    }

    private static StructurePiece generateNestedTree(GenContext context, List list, Random random, 
            int n, int n2, int n3, Facing facing, int depth) {
        // Stops recursion deeper than 50 levels; the picked piece itself is generated at depth +
        // 1.
        if (depth > 50) {
            return null;
        }
        // Rejects positions more than 112 away on X or Z from the minimum corner of the context's
        // bounding box, which keeps the structure inside a bounded area.
        if (Math.abs(n - context.getBoundingBox().minX) > 112 || Math.abs(n3 - context.getBoundingBox().minZ) > 112) {
            return null;
        }
        StructurePiece structurePiece = TreeGenerator.pickAndGenerateTree(context, list, random, n, n2, n3, facing, depth + 1);
        if (structurePiece != null) {
            // The space check uses the piece's centre and half its larger horizontal extent plus
            // 4; a box spanning X 10 to 30 and Z 0 to 8 gives centre (20, 4) and radius 20 / 2 + 4
            // = 14.
            int n4 = (structurePiece.box.minX + structurePiece.box.maxX) / 2;
            int n5 = (structurePiece.box.minZ + structurePiece.box.maxZ) / 2;
            int n6 = structurePiece.box.maxX - structurePiece.box.minX;
            int n7 = structurePiece.box.maxZ - structurePiece.box.minZ;
            int n8 = n6 > n7 ? n6 : n7;
            if (context.getSpace().fits(n4, n5, n8 / 2 + 4, SpawnPopulator.STATES)) {
                // The piece is recorded both in the caller's list and in context.nestedPieces;
                // when the check fails it is discarded, although pickAndGenerateTree has already
                // counted it against its entry.
                list.add(structurePiece);
                context.nestedPieces.add(structurePiece);
                return structurePiece;
            }
        }
        return null;
    }

    private static StructurePiece createBranchTree(GenContext context, List list, Random random, 
            int n, int n2, int n3, Facing facing, int depth) {
        // Branch depth is capped relative to context.maxDepth: with maxDepth 2, depths up to 5 are
        // accepted.
        if (depth > 3 + context.maxDepth) {
            return null;
        }
        if (Math.abs(n - context.getBoundingBox().minX) > 112 || Math.abs(n3 - context.getBoundingBox().minZ) > 112) {
            return null;
        }
        BlockBox n4 = CorridorBranchPiece.generatePiece(context, list, random, n, n2, n3, facing);
        // A missing box, or one whose minY is 10 or less, yields no branch.
        if (n4 == null || n4.minY <= 10) {
            return null;
        }
        // Unlike generateNestedTree, the branch piece receives depth itself, not depth + 1.
        StructurePiece structurePiece = new CorridorBranchPiece(context, depth, random, n4, facing);
        int n5 = (structurePiece.box.minX + structurePiece.box.maxX) / 2;
        int n6 = (structurePiece.box.minZ + structurePiece.box.maxZ) / 2;
        int n7 = structurePiece.box.maxX - structurePiece.box.minX;
        int n8 = structurePiece.box.maxZ - structurePiece.box.minZ;
        int n9 = n7 > n8 ? n7 : n8;
        // Same centre and radius check as generateNestedTree; accepted branches go into
        // context.branchPieces as well as the caller's list.
        if (context.getSpace().fits(n5, n6, n9 / 2 + 4, SpawnPopulator.STATES)) {
            list.add(structurePiece);
            context.branchPieces.add(structurePiece);
            return structurePiece;
        }
        return null;
    }

    /**
     * generateBranch delegates straight to createBranchTree with its arguments unchanged.
     */
    static StructurePiece generateBranch(GenContext context, List list, Random random, 
            int n, int n2, int n3, Facing facing, int n4) {
        return TreeGenerator.createBranchTree(context, list, random, n, n2, n3, facing, n4);
    }

    /**
     * The Direction2 overload converts the direction with toFacing before delegating to
     * generateNestedTree.
     */
    static StructurePiece generateTree(GenContext context, List list, Random random, int n, int n2, int n3, Direction2 facing, int n4) {
        return TreeGenerator.generateNestedTree(context, list, random, n, n2, n3, facing.toFacing(), n4);
    }

    static StructurePiece generateTree(GenContext context, List list, Random random, 
            int n, int n2, int n3, Facing facing, int n4) {
        return TreeGenerator.generateNestedTree(context, list, random, n, n2, n3, facing, n4);
    }
}
