// Stand-in for one of the game's creative inventory tabs (the host, not rebuilt): a tab with its icon item.
package GalvaLix;

class NumberEntry extends IndexedRegistryEntry {
    NumberEntry(int id, String name) {
        super(id, name);
    }

    public Item getCategory() {
        return Constants.value03;
    }
}
