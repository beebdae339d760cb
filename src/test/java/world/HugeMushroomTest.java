package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class HugeMushroomTest {
    @Test
    void mushroomPartsKeepTheirMetadataAndStemsTakeTheirOwnMapColour() {
        RandomOffsetEffect cap = new RandomOffsetEffect(new Blocks(HitboxOwner.MODEL), HitboxOwner.MODEL, ConstantHolder.brownMushroom);
        assertEquals(Kind.ALL_OUTSIDE, cap.getDefaultState().getValue(RandomOffsetEffect.NORTH));
        // Spot checks across the metadata range 0 to 15, both ends included.
        for (int meta : new int[] {0, 1, 5, 10, 14, 15}) {
            BlockState3 state = cap.getStateFromMeta(meta);
            assertEquals(meta, cap.getMetaFromState(state));
        }
        assertSame(ConfigFlags.CLOTH, cap.selectByType(cap.getStateFromMeta(15)));
        assertSame(ConfigFlags.SAND, cap.selectByType(cap.getStateFromMeta(10)));
        Random random = new Random(5);
        // Drops stay within 0 to 2 for any roll; the fixed seed keeps the run repeatable.
        for (int i = 0; i < 50; i++) {
            int dropped = cap.nextRoll(random);
            assertTrue(dropped >= 0 && dropped <= 2);
        }
    }
}
