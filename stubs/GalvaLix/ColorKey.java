// Stand-in for the game's block state as a colour rule sees it: its metadata and its colour index.
package GalvaLix;

public interface ColorKey {

    int getMetadata();

    int getColor();
}
