/*
 * A widget built from the host's scale and fixed 112 and 220 arguments that hands every size
 * change to its owning host instead of resizing itself.
 */
package GalvaLix;

class ClientPanel extends BaseWidget {

    final ClientHost owner;

    public ClientPanel(ClientHost holder, int screen_height, int screen_width, int listener) {
        super(screen_height, screen_width, listener, ClientHost.getScale(), 112, 220);
        this.owner = holder;
    }

    @Override
    public void setSize(int width, int height) {
        // Passes the owner, a label text and the new width and height to ClientHost.resize.
        ClientHost.resize(owner, TextUtil.text(StringCipher.decode("", 1510458482)), width, height);
    }
}
