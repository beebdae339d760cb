package GalvaLix;

class FixedText extends IndexedRegistryEntry {

    FixedText(int index, String name) {
        super(index, name);
    }

    @Override
    public Item getCategory() {
        return (Item) EntityRenderer.lookup(Blocks2.random);
    }

}
