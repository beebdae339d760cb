// Stand-in for the game's spectator-menu item under another name: see EntryCollection.
package GalvaLix;

public interface IconRenderable extends EntryCollection {
}
