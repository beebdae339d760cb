package GalvaLix;

class CostEntry extends BaseEntry
{
    CostEntry(final int id, final String name)
    {
        super(id, name);
    }
    
    @Override
    public Item toNode() {
        return Item.fromIndex(Blocks2.iconBlock);
    }
    
    @Override
    public int getCost() {
        return Facing.value.getValue();
    }
}
