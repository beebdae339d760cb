// Stand-in for the game's crafting-table container (the host, not rebuilt): a three-by-three crafting grid, then the
// player's slots, then the result slot, which shows what the grid's recipe makes each time the grid changes.
package GalvaLix;

import GalvaLix.crafting.EntityRef;

public class InventorySlotContainer extends InventoryContainer {
    public final EntityRef craftMatrix;
    public final SlotInventory craftResult = new SlotInventory();
    private final World world;

    public InventorySlotContainer(PlayerInventory playerInventory, World world, BlockPos pos) {
        this(playerInventory, world, new Grid());
    }

    private InventorySlotContainer(PlayerInventory playerInventory, World world, Grid grid) {
        super(playerInventory, grid);
        this.world = world;
        this.craftMatrix = grid;
        grid.container = this;
        // Added last here; the game's crafting container has the result as slot 0.
        addSlotToContainer(new Slot(this.craftResult, 0));
    }

    public void onCraftMatrixChanged() {
        this.craftResult.setInventorySlotContents(0, Canvas.getInstance().findMatchingRecipe(this.craftMatrix, this.world));
    }

    private static class Grid extends EntityRef {
        InventorySlotContainer container;

        Grid() {
            super(3, 3);
        }

        @Override
        public void markDirty() {
            this.container.onCraftMatrixChanged();
        }
    }
}
