// Stand-in for the game's spectator menu under another name: see Canvas2.
package GalvaLix;

public class Constants3 extends Canvas2 {
    public Constants3(RegistryProvider root) {
        super(root);
    }
}
