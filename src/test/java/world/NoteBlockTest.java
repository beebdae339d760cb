package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class NoteBlockTest {
    @Test
    void clickingTheNoteBlockStepsItsPitchRoundTwentyFiveNotes() {
        World world = new World();
        EntityEspModule noteBlock = new EntityEspModule();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, noteBlock.getDefaultState());
        EspEntity note = (EspEntity) world.getTileEntity(pos);
        AbstractCombatModule player = new AbstractCombatModule();
        for (int i = 1; i <= 25; i++) {
            assertTrue(noteBlock.renderEntity(world, pos, world.getBlockState(pos), player, Facing.UP, 0.5F, 1.0F, 0.5F));
            // The pitch wraps after 24: the 25th click gives 25 % 25 = 0.
            assertEquals(i % 25, note.note);
        }
        // On the remote side a click is still handled but leaves the pitch unchanged.
        world.isRemote = true;
        assertTrue(noteBlock.renderEntity(world, pos, world.getBlockState(pos), player, Facing.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(0, note.note);
    }
}
