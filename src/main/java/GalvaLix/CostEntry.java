package GalvaLix;

class CostEntry extends IndexedRegistryEntry
{
    CostEntry(final int id, final String name)
    {
        super(id, name);
    }
    
    @Override
    public Item getCategory() {
        return Item.fromIndex(Blocks2.iconBlock);
    }
    
    @Override
    public int getCost() {
        return Facing.value.getValue();
    }
}
