// Stand-in for the game's marker of textures that are loaded again on a reload.
package GalvaLix;

public interface Reloadable {
}
