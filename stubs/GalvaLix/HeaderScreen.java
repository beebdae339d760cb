// The screen that the client's main menu opens by its title text: the client's info screen (see RemoteTextScreen).
package GalvaLix;

public class HeaderScreen extends RemoteTextScreen {
    public HeaderScreen(BaseScreen parent) {
        super(parent);
    }
}
