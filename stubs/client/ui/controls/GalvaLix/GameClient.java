// Stand-in for the controls screen's key-binding list under the name its heading rows use (GalvaLix.GameClient is the
// main object): see GuiScreen.
package client.ui.controls.GalvaLix;

import GalvaLix.GameClient2;
import GalvaLix.MenuScreen;
import GalvaLix.Minecraft;

public class GameClient extends GuiScreen {
    public GameClient(MenuScreen controls, Minecraft mc) {
        super(controls, mc);
    }

    public static GameClient2 getInstance(GameClient list) {
        return (GameClient2) getMinecraft(list);
    }
}
