/*
 * Grows a random set of structure pieces for one chunk and records whether the result is worth
 * keeping. The constructor seeds a GenContext near the chunk corner and lets it expand. It then
 * drains the context's frontier and backlog lists by expanding randomly picked pieces, and each
 * expansion may queue more. The validity flag is written in afterNode and read back in beforeNode.
 */
package GalvaLix;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class MazeStructure extends Populator
{
    /**
     * Set from the count of non-corridor pieces, or from saved data in beforeNode.
     */
    private boolean valid;

    public MazeStructure() {}

    public MazeStructure(World world, Random random, int chunkX, int chunkZ, int size)
    {
        super(chunkX, chunkZ);
        List list = TreeGenerator.createTreeEntries(random, size);
        // Shifting by 4 turns a chunk index into a block coordinate: chunkX 3 gives 48 + 2 = 50.
        GenContext genContext = new GenContext(world.getBase(), 0, random, (chunkX << 4) + 2, (chunkZ << 4) + 2, list, size);
        this.entries.add(genContext);
        genContext.expand(genContext, this.entries, random);
        List<StructurePiece> list1 = genContext.frontier;
        List<StructurePiece> list2 = genContext.backlog;

        // Keep expanding random pending pieces until both queues are drained
        while (!list1.isEmpty() || !list2.isEmpty())
        {
            // Frontier pieces come first; the backlog is drawn from only once the frontier is
            // empty.
            if (list1.isEmpty())
            {
                StructurePiece piece = list2.remove(random.nextInt(list2.size()));
                piece.expand(genContext, this.entries, random);
            }
            else
            {
                StructurePiece piece = list1.remove(random.nextInt(list1.size()));
                piece.expand(genContext, this.entries, random);
            }
        }

        // Runs only after generation ends, once every piece is in entries.
        this.rebuildBounds();
        int i = 0;

        for (StructurePiece piece : (LinkedList<StructurePiece>) this.entries)
        {
            if (!(piece instanceof Corridor))
            {
                ++i;
            }
        }

        // Valid only with more than two non-corridor pieces
        this.valid = i > 2;
    }

    @Override
    public boolean isValid()
    {
        return this.valid;
    }

    @Override
    public void afterNode(NbtCompound tag)
    {
        super.afterNode(tag);
        tag.setBoolean(StringDecryptor.decrypt("", 2072334106), this.valid);
    }

    @Override
    public void beforeNode(NbtCompound tag)
    {
        super.beforeNode(tag);
        this.valid = tag.getBoolean(StringDecryptor.decrypt("", 1806806236));
    }
}
