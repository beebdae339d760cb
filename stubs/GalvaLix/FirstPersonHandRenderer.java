// Stand-in for the game's renderer of the world view (camera, hand, mouse-over).
package GalvaLix;

public class FirstPersonHandRenderer {
}
