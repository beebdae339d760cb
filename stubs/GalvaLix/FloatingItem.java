// Stand-in for the game's dropped item entity. The first commit's FaceResult is the same thing; it joins once its own
// parts are in the build.
package GalvaLix;

public class FloatingItem extends Entity {
}
