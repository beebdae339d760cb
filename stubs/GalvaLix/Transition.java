// Stand-in for the game's entity as the model and renderer code name it: every entity is one.
package GalvaLix;

public interface Transition {
}
