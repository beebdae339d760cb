package misc;

import client.core.common.GalvaLix.Grid3D;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class Grid3DTest {
    @Test
    void aPutAfterALookupOutsideTheGridLeavesTheLastCellAlone() {
        Grid3D grid = new Grid3D(2, 2, 2);
        grid.get(1, 1, 1);
        grid.put(5);
        assertEquals(-1, grid.get(9, 0, 0));
        grid.put(7);
        assertEquals(5, grid.get(1, 1, 1));
    }
}
