// Stand-in for the game's slab block base under the name the wooden slab extends: the half property and whether it is double.
package GalvaLix;

import java.util.List;
import java.util.Random;

public abstract class StairBlock extends Block {
    public static final EntryType NORTH = EntryType.create("", Material.class);

    public StairBlock(Material4 material) {
        super(material);
    }

    public boolean isClientSide() {
        return false;
    }

    public HitboxOwner getHitbox(BlockState3 p0) {
        return null;
    }

    public Item getItemDropped(BlockState3 p0, Random p1, int p2) {
        return null;
    }

    public Item getPickedItem(World p0, BlockPos p1) {
        return null;
    }

    public String getName(int p0) {
        return null;
    }

    public Property2 getPropertyKey() {
        return null;
    }

    public Object getValueOf(ItemStack p0) {
        return null;
    }

    public void getSubBlocks(Item p0, IndexedRegistryEntry p1, List p2) {
    }

    public int getBaseMeta(BlockState3 p0) {
        return 0;
    }
}
