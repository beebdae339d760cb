package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import GalvaLix.crafting.EntityRef;
import gui.GalvaLix.MinimapModule;
import mod.client.core.GalvaLix.ValueToken;
import org.junit.jupiter.api.Test;

class MapItemTest {

    @Test
    void heldMapPaintsTheGroundAroundItsHolderColumnByColumn() {
        ClientBootstrap.register();
        ValueToken map = (ValueToken) EntityRenderer.fromIndex(258);
        World world = new World();
        Block sand = new Block(new Material4(ConfigFlags.SAND));
        // Sand covers x and z from -8 to 15 at y 63, under a holder standing at (0.5, 64, 0.5).
        for (int x = -8; x < 16; x++) {
            for (int z = -8; z < 16; z++) {
                world.setBlockState(new BlockPos(x, 63, z), sand.getDefaultState());
            }
        }
        AbstractCombatModule player = new AbstractCombatModule(world);
        player.setPosition(0.5, 64.0, 0.5);
        world.spawnEntity(player);
        ItemStack stack = new ItemStack(map);
        player.inventory.mainInventory[player.inventory.currentItem] = stack;
        MinimapModule data = map.getCached(stack, world);
        // This is the index of world column (0, 0) in the 128-wide colour array, at 8 blocks per
        // pixel to match scale 3. For example, with both offsets 0 it is 64 + 64 * 128 = 8256.
        int pixel = (0 - data.offsetX) / 8 + 64 + ((0 - data.offsetY) / 8 + 64) * 128;

        // Painting spreads over several ticks, and sixteen updates cover the pixels checked below.
        for (int tick = 0; tick < 16; tick++) {
            world.updateEntities();
        }

        assertEquals(3, data.scale);
        assertEquals(ConfigFlags.SAND.colorIndex * 4 + 1, data.colors[pixel]);
        // Four pixels further along x is 32 blocks, past the sand that ends at x 15, so the air
        // colour shows there.
        assertEquals(ConfigFlags.AIR.colorIndex * 4 + 1, data.colors[pixel + 4]);
    }

    @Test
    void paperAroundAFilledMapCraftsALargerMapUntilTheLargestScale() {
        ClientBootstrap.register();
        World world = new World();
        EntityRef grid = new EntityRef(3, 3);
        for (int i = 0; i < 9; i++) {
            // All nine slots get paper first, then the centre is replaced by the filled map.
            grid.setInventorySlotContents(i, new ItemStack(Blocks.BORDER_ITEM));
        }
        ItemStack filled = new ItemStack(Blocks.CENTER_ITEM, 1, 7);
        grid.setInventorySlotContents(4, filled);

        MinimapModule data = Blocks.CENTER_ITEM.getCached(filled, world);

        ItemStack result = Canvas.getInstance().findMatchingRecipe(grid, world);
        assertSame(Blocks.CENTER_ITEM, result.getItem());
        // The larger map keeps the filled map's damage, 7.
        assertEquals(filled.getDamage(), result.getDamage());
        assertTrue(result.getTag().getBoolean(""));
        // The input stack's tag stays null, so the result carries a tag of its own.
        assertNull(filled.getTag());

        // At scale 4 the recipe must stop matching.
        data.scale = 4;
        assertNull(Canvas.getInstance().findMatchingRecipe(grid, world));
    }
}
