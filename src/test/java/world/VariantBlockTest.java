package world;

import GalvaLix.*;
import app.client.core.GalvaLix.VariantBlock;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class VariantBlockTest {
    @Test
    void variantsGoThroughMetadataAndDropsUnderTheEngineNames() {
        VariantBlock block = new VariantBlock();
        // A fresh block defaults to the random variant.
        assertEquals(SettingEnum.random, block.getDefaultState().getValue(VariantBlock.key));
        World world = new World();
        for (SettingEnum variant : SettingEnum.values()) {
            // Each variant gets its own x from its ordinal, so no placement overwrites another.
            BlockPos pos = new BlockPos(variant.ordinal(), 5, 0);
            // Metadata is getAmount, not the ordinal. It has to map back to the same variant and
            // is also the dropped damage value.
            world.setBlockState(pos, block.getStateFromMeta(variant.getAmount()));
            BlockState3 state = world.getBlockState(pos);
            assertEquals(variant, state.getValue(VariantBlock.key));
            assertEquals(variant.getAmount(), block.getMetaFromState(state));
            assertEquals(variant.getAmount(), block.damageDropped(state));
        }
    }
}
