package GalvaLix;

public class GridContainer extends ShapedRecipe
{
    public GridContainer() {
        super(3, 3, new ItemStack[] {
            new ItemStack(Blocks.BORDER_ITEM),
            new ItemStack(Blocks.BORDER_ITEM),
            new ItemStack(Blocks.BORDER_ITEM),
            new ItemStack(Blocks.BORDER_ITEM),
            new ItemStack(Blocks.CENTER_ITEM, 0, 32767),
            new ItemStack(Blocks.BORDER_ITEM),
            new ItemStack(Blocks.BORDER_ITEM),
            new ItemStack(Blocks.BORDER_ITEM),
            new ItemStack(Blocks.BORDER_ITEM)
        }, new ItemStack(Blocks.RESULT_ITEM, 0, 0));
    }
    
    @Override
    public boolean canAccept(final EntityRef ref, final World world) {
        if (!super.canAccept(ref, world)) {
            return false;
        }
        ItemStack itemAccess = null;
        int i = 0;
        while (i < ref.getSize() && itemAccess == null) {
            final ItemStack item = ref.getItem(i);
            if (item != null && item.getType() == Blocks.CENTER_ITEM) {
                itemAccess = item;
            }
            else {
                ++i;
            }
        }
        if (itemAccess == null) {
            return false;
        }
        final ItemData access = Blocks.CENTER_ITEM.checkAccess(itemAccess, world);
        // Only accepted while the center item's count is still below 4
        return access != null && access.count < 4;
    }
    
    @Override
    public ItemStack findItem(final EntityRef ref) {
        ItemStack itemAccess = null;
        int i = 0;
        while (i < ref.getSize() && itemAccess == null) {
            final ItemStack item = ref.getItem(i);
            if (item != null && item.getType() == Blocks.CENTER_ITEM) {
                itemAccess = item;
            }
            else {
                ++i;
            }
        }
        itemAccess = itemAccess.copy();
        itemAccess.amount = 1;
        if (itemAccess.getTag() == null) {
            itemAccess.setTag(new CompoundTag());
        }
        itemAccess.getTag().putBoolean(StringObfuscation.StringDecryptor.decrypt("", 1618712020), true);
        return itemAccess;
    }
}
