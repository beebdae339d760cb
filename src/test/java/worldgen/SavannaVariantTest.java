package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class SavannaVariantTest {
    /**
     * Fills column x 3, z 5 with primaryValue from y 0 to 70, decorates it with the given noise
     * and returns the block at y 70.
     */
    private static BlockState3 topOfColumn(double noise) {
        ChunkPrimer primer = new ChunkPrimer();
        for (int y = 0; y <= 70; y++) {
            primer.setBlockState(3, y, 5, ConstantHolder.primaryValue.getDefaultState());
        }
        // The call must act on primer column 3, 5, or the top stays primaryValue for every noise.
        new TerrainDecorator(163, AbstractTintSource.primary).generateFeatureAt(new World(), new Random(1), primer, 19, 37, noise);
        // Blocks well below the top, here y 60, are left as primaryValue.
        assertSame(ConstantHolder.primaryValue, primer.getBlockState(3, 60, 5).getBlock());
        return primer.getBlockState(3, 70, 5);
    }

    @Test
    void theNoiseChoosesStoneCoarseDirtOrGrassForTheTopOfAColumn() {
        // Noise 2.0 keeps primaryValue, 0.0 gives secondaryValue in its alternate variant, and
        // -1.0 gives typedValue.
        assertSame(ConstantHolder.primaryValue, topOfColumn(2.0).getBlock());
        BlockState3 coarse = topOfColumn(0.0);
        assertSame(ConstantHolder.secondaryValue, coarse.getBlock());
        assertEquals(StateVariant.alternateVariant, coarse.getValue(Vec3i.NULL_VECTOR));
        assertSame(ConstantHolder.typedValue, topOfColumn(-1.0).getBlock());
    }
}
