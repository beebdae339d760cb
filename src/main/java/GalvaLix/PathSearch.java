package GalvaLix;

import java.util.List;

public class PathSearch extends Item
{
    public PathSearch()
    {
        this.canDespawn(true);
        this.setStackSize(0);
        this.setSettings(BaseEntry.ITEM_ENTRY);
    }
    
    @Override
    public String getLabel2(final ItemStack stack) {
        return (stack.getCount() == 1) ? StringDecoder.decrypt("", 269197098) : StringDecoder.decrypt("", -1522512713);
    }
    
    @Override
    public void addEntry(final Item item, final BaseEntry tab, final List items) {
        items.add(new ItemStack(item, 1, 0));
        items.add(new ItemStack(item, 1, 1));
    }
}
