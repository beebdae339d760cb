/*
 * Keeps a world and a block position for the Registrable contract. It reports a null label, is
 * never empty and builds its view text from a shared state description plus a fixed suffix. It
 * also creates an InventorySlotContainer from the stored world and position.
 */
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;

public class WrappedEntry implements Registrable {

    private final World    position;
    private final BlockPos bounds;

    public WrappedEntry(World position, BlockPos bounds) {
        this.position = position;
        this.bounds = bounds;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public TextComponent createView() {
        // The text is rebuilt on every call, so it follows the current description of
        // ConstantHolder.stateIndex.
        return new MessageTemplate(ConstantHolder.stateIndex.describe() + StringDecryptor.decrypt("", -914387147));
    }

    /**
     * Returns a container for the given inventory at this entry's world and block position.
     */
    @Override
    public InventoryContainer register(PlayerInventory playerInventory, AbstractCombatModule combatModule) {
        return new InventorySlotContainer(playerInventory, this.position, this.bounds);
    }

    @Override
    public String getName() {
        return StringDecryptor.decrypt("", -2098241683);
    }
}
