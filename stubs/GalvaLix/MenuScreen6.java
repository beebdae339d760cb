// Stand-in for the game's language screen, which no first-commit file holds: it shows nothing but the way back.
package GalvaLix;

public class MenuScreen6 extends BaseScreen2 {

    public MenuScreen6(BaseScreen2 parent, ChunkSource settings, World languages) {
    }
}
