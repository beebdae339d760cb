// Stand-in for the game's world as the particle code names it: every world is one.
package GalvaLix;

public interface GameWorld {
}
