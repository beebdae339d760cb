package misc;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.BlockPos;
import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;
import wellevia.client.IteratorAxis;

class IteratorAxisTest {
    @Test
    void shearedBoxShiftsEachLayer() {
        IteratorAxis it = new IteratorAxis(new BlockPos(0, 0, 0), new BlockPos(2, 2, 2), 1.0, 0.0);
        int count = 0;
        BlockPos last = null;
        while (it.hasNext()) {
            last = it.next();
            count++;
        }
        // Eight positions come out in all, the last at (1, 2, 1). Once the iterator runs out, next
        // throws.
        assertEquals(8, count);
        assertEquals(1, last.getX());
        assertEquals(2, last.getY());
        assertEquals(1, last.getZ());
        assertThrows(NoSuchElementException.class, it::next);
    }
}
