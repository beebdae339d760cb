// Stand-in for the game's interaction object (the host, not rebuilt): a thing at a block that opens a container for a
// player. Its implementations name the display parts each in their own way; what opens it asks for register.
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;

public interface Registrable {
    String getName();

    InventoryContainer register(PlayerInventory inventory, AbstractCombatModule player);

    default String getName3() {
        return null;
    }

    default boolean isHidden() {
        return false;
    }

    default TextComponent createPath() {
        return null;
    }

    default String getLabel() {
        return null;
    }

    default boolean isEmpty() {
        return false;
    }

    default TextComponent createView() {
        return null;
    }
}
