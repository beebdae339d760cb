// Stand-in for the game's flower types (the host, not rebuilt): the metadata each has within its flower block.
package GalvaLix;

public enum FlowerType {
    dandelion(0), poppy(0), blueOrchid(1), allium(2), houstonia(3), redTulip(4), orangeTulip(5), whiteTulip(6), pinkTulip(7), oxeyeDaisy(8);

    private final int meta;

    FlowerType(int meta) {
        this.meta = meta;
    }

    public int getMeta() {
        return meta;
    }
}
