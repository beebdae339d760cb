// Stand-in for the game's main object as the block renderer asks it whether smooth lighting is on (off by default).
package GalvaLix;

public class ClientState {
    public static boolean smoothLighting;

    public static boolean shouldRenderEntities() {
        return smoothLighting;
    }
}
