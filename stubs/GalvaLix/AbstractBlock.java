// Stand-in for the game's horizontally facing block base: the facing property its blocks (bed, pumpkin) read.
package GalvaLix;

public abstract class AbstractBlock extends Block {
    public static final GalvaLix.property.Direction EAST = new GalvaLix.property.Direction(), blocked = EAST, classifier = EAST;

    protected AbstractBlock(Material4 material) {
        super(material);
    }

    protected AbstractBlock(Material4 material, HitboxOwner color) {
        super(material, color);
    }
}
