/*
 * Item subclass that reports itself transparent and returns null on right-click.
 */
package GalvaLix;

public class NullSpawnGenerator extends Item {
    @Override
    public boolean isTransparent() {
        return true;
    }

    public ActionResult onItemRightClick(ItemStack stack, World world, PlayerEntity player) {
        return null;
    }
}
