// Stand-in for the game's chat component under the name the spectator items return it by: see Component.
package GalvaLix;

public interface Node {
}
