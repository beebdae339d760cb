// Stand-in for the game's entity the camera follows, as the particle code names it: every entity is one.
package GalvaLix;

public interface CameraEntity {
}
