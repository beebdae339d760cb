/*
 * Stores a world and block position given at construction and hands both, with the inventory and
 * player passed to register, to a new ContainerProxy on each call. Its two names come from
 * StringDecryptor.decrypt, and its display text joins a ConstantHolder text with another decrypted
 * string.
 */
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;

/**
 * Registrable entry that creates a {@link ContainerProxy} for a world position.
 */
public class ChatMessageWrapper implements Registrable {
    public ChatMessageWrapper(World world, BlockPos pos) {
        this.owner = world;

        this.label = pos;

    }

    @Override
    public String getName3() {
        return StringDecryptor.decrypt("",408611215);
    }

    @Override
    public boolean isHidden() {
        return false;

    }

    @Override
    public TextComponent createPath() {
        return new MessageTemplate(ConstantHolder.constant30.getText()+StringDecryptor.decrypt("",1975329075));
    }

    /**
     * The stored world and position are final, so every proxy built by one wrapper shares them.
     */
    @Override
    public InventoryContainer register(PlayerInventory inventory, AbstractCombatModule player) {
        return new ContainerProxy(inventory, this.owner, this.label, player);
    }

    private final World owner;

    private final BlockPos label;

    @Override
    public String getName() {
        return StringDecryptor.decrypt("",993040936);
    }
}
