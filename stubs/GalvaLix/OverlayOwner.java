// Stand-in for the game's entry of a paged options list: what its button shows.
package GalvaLix;

public interface OverlayOwner {
    String getLabel();
}
