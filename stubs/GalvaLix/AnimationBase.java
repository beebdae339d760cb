// Stand-in for the game's block entity under the name most block entities extend; every block entity is one (its members are in TileEntity).
package GalvaLix;

public class AnimationBase extends TileEntity implements BlockEntity {
    // The names block entities are saved under, by class.
    private static final java.util.Map<Class, String> descriptions = new java.util.HashMap<>();

    public static java.util.Map<Class, String> getDescriptions() {
        return descriptions;
    }

    // A block entity with a custom name (the enchanting table): its name, and the container it opens for a player.
    public String getText() {
        return "";
    }

    public boolean hasText() {
        return false;
    }

    public MessageNode createMessage() {
        return new TextNode(getText());
    }

    public boolean isActive() {
        return hasText();
    }

    public app.client.core.GalvaLix.TextComponent getSource() {
        return createMessage();
    }

    public GalvaLix.container.Packet register(PlayerInventory inventory, AbstractCombatModule player) {
        return null;
    }

    public GalvaLix.container.Packet register(ChangeSet inventory, PlayerEntity player) {
        return register((PlayerInventory) inventory, (AbstractCombatModule) player);
    }
}
