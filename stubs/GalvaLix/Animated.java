// Stand-in for the game's beacon block entity.
package GalvaLix;

public class Animated extends AnimationBase {
}
