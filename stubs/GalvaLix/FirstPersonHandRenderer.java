// Stand-in for the game's renderer of the world view (camera, hand, mouse-over).
package GalvaLix;

public class FirstPersonHandRenderer {
    // The game it draws for.
    public static Minecraft getOwner(FirstPersonHandRenderer renderer) {
        return Minecraft.instance;
    }
}
