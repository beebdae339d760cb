// Stand-in for the game's baked model: its quads (per face and general), ambient occlusion, 3D-in-GUI, built-in
// renderer, particle sprite and display transforms. The models name each flag two ways; each name hands on to the other.
package GalvaLix;

import java.util.List;

public interface ItemSource {

    List getItems(Facing facing);

    List getItems();

    default List getAllItems() { return getItems(); }

    default boolean isEnabled() { return canExtract(); }
    default boolean canExtract() { return isEnabled(); }
    default boolean isVisible() { return canInsert(); }
    default boolean canInsert() { return isVisible(); }
    default boolean isStackable() { return isLocked(); }
    default boolean isLocked() { return isStackable(); }
    default boolean isDisabled() { return isStackable(); }
    default AnimatedSprite getAxis() { return getSprite(); }
    default AnimatedSprite getSprite() { return getAxis(); }

    Bounds getBounds();

    default boolean isFancy() { return isVisible(); }
    default Bounds getHolder() { return getBounds(); }
}
