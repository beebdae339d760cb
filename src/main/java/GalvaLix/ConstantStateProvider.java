/*
 * Answers both the item and the default-item lookups of StateProvider with Blocks.ITEM.
 */
package GalvaLix;

public class ConstantStateProvider extends StateProvider {

    @Override
    protected Item getItem() {
        return Blocks.ITEM;
    }

    @Override
    protected Item getDefaultItem() {
        return Blocks.ITEM;
    }
}
