// Stand-in for the game's anvil container (the host, not rebuilt): two input slots and the player's slots.
package GalvaLix;

public class ContainerProxy extends InventoryContainer {
    public ContainerProxy(PlayerInventory playerInventory, World world, BlockPos pos, AbstractCombatModule player) {
        super(playerInventory, new GalvaLix.inventory.BaseContainer("", false, 2));
    }
}
