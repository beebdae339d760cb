// Stand-in for the game's log block base: a wooden block with an axis property.
package GalvaLix;

public abstract class BaseBlock extends Block {
    public static final EntryType NORTH = EntryType.create("", Axis5.class);
    public static final EntryType FEATURE = EntryType.create("", Rotation2.class);

    protected BaseBlock() {
        super(Material4.WOOD);
    }
}
