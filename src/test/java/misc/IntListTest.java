package misc;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.IntList;
import org.junit.jupiter.api.Test;

class IntListTest {
    @Test
    void setPastTheEndGrowsTheLengthToCoverIt() {
        IntList list = new IntList(4);
        list.set(0, 7);
        assertEquals(1, list.getLength());
    }
}
