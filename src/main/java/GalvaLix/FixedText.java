package GalvaLix;

class FixedText extends BaseEntry {

    FixedText(int index, String name) {
        super(index, name);
    }

    @Override
    public EntityRenderer resolve() {
        return EntityRenderer.fromIndex(BlockList.random);
    }

}
