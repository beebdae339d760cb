// Stand-in for the game's world as the particle and sky code name it: every world is one, with its time of day.
package GalvaLix;

public interface GameWorld {

    long getWorldTime();
}
