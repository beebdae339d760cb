// Stand-in for the game's render pass for the block entities that draw late: nothing of the kind is loaded here.
package GalvaLix;

public class GuiRegistry {

    public static void updateAll() {
    }
}
