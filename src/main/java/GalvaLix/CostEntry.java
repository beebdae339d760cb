/*
 * A registry entry whose category is the item found for Blocks2.iconBlock and whose cost comes
 * from DoublePlantType.value.
 */
package GalvaLix;

class CostEntry extends IndexedRegistryEntry
{
    CostEntry(final int id, final String name)
    {
        super(id, name);
    }
    
    @Override
    public Item getCategory() {
        return (Item) Item.lookup(Blocks2.iconBlock);
    }
    
    @Override
    public int getCost() {
        return DoublePlantType.value.getValue();
    }
}
