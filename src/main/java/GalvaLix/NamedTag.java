package GalvaLix;

class NamedTag extends BaseEntry {

    NamedTag(int index, String name) {
        super(index, name);
    }

    @Override
    public Item getItem() {
        return Constants.DEFAULT_ITEM;
    }
}
