// Stand-in for the graphics mod's options under another name: whether custom colours are on (see Display).
package GalvaLix;

public class ClientConfig {
    public static boolean isAlphaEnabled() {
        return Display.isAlphaEnabled();
    }
}
