// Stand-in for the game's merchant inventory under the name the trade container gives it (GalvaLix.ChestInventory is the
// hopper): two payment slots and the result slot; the stand-in's merchants offer no recipes, so no result shows.
package GalvaLix.trade;

import GalvaLix.Interactive;
import GalvaLix.PlayerEntity;
import GalvaLix.inventory.BaseContainer;

public class ChestInventory extends BaseContainer {
    public int recipeIndex;

    public ChestInventory(PlayerEntity player, Interactive merchant) {
        // Player and merchant are dropped here; the game's inventory keeps both.
        super("", false, 3);
    }

    // The payment changed: the result is worked out again.
    public void close() {
        setInventorySlotContents(2, null);
    }

    public void setDamage(int recipeIndex) {
        this.recipeIndex = recipeIndex;
        close();
    }
}
