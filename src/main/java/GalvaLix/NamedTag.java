/*
 * A registry entry built from an index and a name whose category is always Constants.DEFAULT_ITEM.
 */
package GalvaLix;

class NamedTag extends IndexedRegistryEntry {

    NamedTag(int index, String name) {
        super(index, name);
    }

    @Override
    public Item getCategory() {
        return Constants.DEFAULT_ITEM;
    }
}
