// The screen that the client's main menu opens by its third button: the client's proxy screen (see ProxySettingsScreen).
package GalvaLix;

public class CenterMenuScreen extends ProxySettingsScreen {
    public CenterMenuScreen(BaseScreen parent) {
        super(parent);
    }
}
