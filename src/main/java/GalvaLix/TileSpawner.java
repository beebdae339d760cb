package GalvaLix;

import java.util.Random;

class TileSpawner implements CrossoverFilter {

    @Override
    public boolean canSpawn(GraphNode node) {
        // A tile spawns only if the Facing.value side is connected and that child is still
        // unlocked.
        return !node.connected[Facing.value.getValue()]?false:!node.children[Facing.value.getValue()].locked;
    }

    @Override
    public CrossoverResult spawn(Facing facing, GraphNode node, Random random) {
        // Lock this node and its neighbour so neither is used again
        node.locked = true;
        (node.children[Facing.value.getValue()]).locked = true;
        return new TileSpawnResult(facing, node, random);
    }
}
