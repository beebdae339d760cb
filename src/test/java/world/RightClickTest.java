package world;

import GalvaLix.*;
import client.core.block.GalvaLix.CreatureAI;
import client.core.block.GalvaLix.Mode;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

// In play, the right button works the block the player looks at; a block that does nothing with it gets the held item
// used on it.
class RightClickTest {
    @TempDir
    Path dir;

    @Test
    void theRightButtonWorksTheBlockLookedAtOrUsesTheHeldItemOnIt() {
        EntityRenderer.registerItems();
        GameClient2 mc = new GameClient2(dir.toFile());
        mc.displayScreen(null);
        // Looking straight down makes the block under the player's feet the one the right button
        // works.
        Minecraft.thePlayer.rotationPitch = 90.0F;
        // The player stands on the block whose Y is one below the floored position.
        BlockPos below = new BlockPos(MathHelper.floor(Minecraft.thePlayer.posX), MathHelper.floor(Minecraft.thePlayer.posY) - 1,
                MathHelper.floor(Minecraft.thePlayer.posZ));

        // The comparator's MODE is checked after the click, so this block must react to the right
        // button.
        Minecraft.world.setBlockState(below, Blocks2.UNPOWERED_COMPARATOR.getDefaultState().withProperty(AbstractBlock.EAST, Direction2.EAST));
        mc.runTick();
        // Button 1, pressed, is the right button.
        mc.mouseEvent(10, 10, 1, true);
        assertEquals(Mode.ACTIVE, Minecraft.world.getBlockState(below).getValue(CreatureAI.MODE));

        Minecraft.world.setBlockState(below, new Block(Material4.ROCK).getDefaultState());
        // The rock block does nothing with the right button, so the stack in the selected slot
        // gets used on it.
        Minecraft.thePlayer.inventory.mainInventory[Minecraft.thePlayer.inventory.currentItem] = new ItemStack((Item) EntityRenderer.fromIndex(259), 1, 1);
        mc.runTick();
        mc.mouseEvent(10, 10, 1, true);
        // The result lands on the top face, one block above.
        assertSame(ConstantHolder.skullBlock, Minecraft.world.getBlockState(below.up()).getBlock());
    }
}
