package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BorderFollowTest {
    @Test
    void childWorldsBorderFollowsEveryChangeOfItsParentsBorder() {
        World overworld = new World();
        ChildNode nether = new ChildNode(overworld);
        PositionState border = overworld.spawnAnimals();
        border.setValue(1000);
        border.setXZ(16, -32);
        border.setCount(30);
        border.setInterval(9);
        border.setRotation(0.5);
        border.setDistance(3);
        // Every setting made on the parent border must show on the child.
        PositionState child = nether.getHandler();
        assertEquals(1000, child.getX());
        assertEquals(16, child.getCenterX());
        assertEquals(-32, child.getCenterZ());
        assertEquals(30, child.getCount());
        assertEquals(9, child.getInterval());
        assertEquals(0.5, child.getRotation());
        assertEquals(3, child.getDistance());
        border.animate(1000, 200, 50);
        // After the animation, the child's Y reads the target 200.
        assertEquals(200, child.getY());
        // Changes flow one way only: setting the child leaves the parent at 200.
        nether.getHandler().setValue(7);
        assertEquals(200, border.getX());
    }
}
