package GalvaLix;

import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class MonumentRoomTest {
    private static GraphNode room(int index, Direction2... open) {
        GraphNode room = new GraphNode(index);
        for (Direction2 side : open) {
            room.attach(side, new GraphNode(index + 1));
        }
        room.refreshConnected();
        return room;
    }

    @Test
    void entryRoomOpensADoorwayOnlyWhereItsRoomConnects() {
        World world = new World();
        BoundingBox3 area = new BoundingBox3(-8, 0, -8, 24, 16, 24);
        new HookTarget08(Facing.NORTH, room(0, Direction2.NORTH)).generate(world, new Random(1), area);
        assertFalse(world.isAirBlock(new BlockPos(0, 2, 0)));
        assertFalse(world.isAirBlock(new BlockPos(7, 1, 3)));
        // Facing north, the room's far side (its z = 7) lies at the world's z = 0.
        assertTrue(world.isAirBlock(new BlockPos(3, 1, 0)));
        assertTrue(world.isAirBlock(new BlockPos(4, 2, 0)));
        assertFalse(world.isAirBlock(new BlockPos(2, 1, 0)));
        assertTrue(world.isAirBlock(new BlockPos(3, 2, 3)));

        World closed = new World();
        new HookTarget08(Facing.NORTH, room(0)).generate(closed, new Random(1), area);
        assertFalse(closed.isAirBlock(new BlockPos(3, 1, 0)));
    }

    @Test
    void roomFittersClaimTheRoomsTheyFill() {
        GraphNode low = room(10, Direction2.UP);
        TileSpawner twoHigh = new TileSpawner();
        assertTrue(twoHigh.canSpawn(low));
        assertNotNull(twoHigh.spawn(Facing.NORTH, low, new Random(2)));
        assertTrue(low.locked && low.children[Direction2.UP.getIndex()].locked);
        assertFalse(twoHigh.canSpawn(room(11)));

        GraphNode square = new GraphNode(20);
        GraphNode north = new GraphNode(21), east = new GraphNode(22), corner = new GraphNode(23);
        square.attach(Direction2.NORTH, north);
        square.attach(Direction2.EAST, east);
        north.attach(Direction2.EAST, corner);
        for (GraphNode node : new GraphNode[] {square, north, east, corner}) {
            node.refreshConnected();
        }
        StepChecker twoByTwo = new StepChecker();
        assertTrue(twoByTwo.canStep(square));
        corner.locked = true;
        assertFalse(twoByTwo.canStep(square));
        corner.locked = false;
        twoByTwo.applyStep(Direction2.NORTH, square, new Random(3));
        assertTrue(square.locked && north.locked && east.locked && corner.locked);

        GraphNode single = room(30);
        assertTrue(new PassThroughFilter().accepts(single));
        new PassThroughFilter().spawn(Facing.NORTH, single, new Random(4));
        assertTrue(single.locked);
    }
}
