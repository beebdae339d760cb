package GalvaLix;

import java.util.List;
import java.util.Random;

public class DungeonLayout
extends Populator {
    public DungeonLayout() {
    }

    public DungeonLayout(World world, Random random, int chunkX, int chunkZ) {
        super(chunkX, chunkZ);
        StructurePieceGenerator.fillPieceList();
        PieceHolder pieceHolder = new PieceHolder(0, random, (chunkX << 4) + 2, (chunkZ << 4) + 2);
        this.entries.add(pieceHolder);
        pieceHolder.attach(pieceHolder, this.entries, random);
        List<StructurePiece> list = pieceHolder.pieces;
        // attach the pending pieces in random order until none are left
        while (!list.isEmpty()) {
            int index = random.nextInt(list.size());
            StructurePiece structurePiece = list.remove(index);
            structurePiece.attach(pieceHolder, this.entries, random);
        }
        this.rebuildBounds();
        this.shuffleTail(world, random, 10);
    }
}
