// Stand-in for the game's paged list of option entries, as its entry buttons reach it: the label of an entry.
package GalvaLix;

public class OverlayContext {
    public static String create(OverlayContext context, OverlayOwner owner) {
        return owner.getLabel();
    }
}
