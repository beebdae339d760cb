// Stand-in for one of the game's creative inventory tabs (the host, not rebuilt): a tab with its icon item.
package GalvaLix;

class LabelEntry extends IndexedRegistryEntry {
    LabelEntry(int id, String name) {
        super(id, name);
    }

    public Item getCategory() {
        return Constants.value04;
    }
}
