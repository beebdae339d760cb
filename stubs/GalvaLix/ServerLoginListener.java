// Stand-in for the game's client handler of the play state, set once the login has succeeded.
package GalvaLix;

import com.mojang.authlib.GameProfile;

public class ServerLoginListener implements PacketVisitor {
    private final PacketHandler connection;
    private final GameProfile profile;

    public ServerLoginListener(GameClient2 client, BaseScreen2 previous, PacketHandler connection, GameProfile profile) {
        this.connection = connection;
        this.profile = profile;
    }

    public GameProfile getProfile() {
        return profile;
    }

    @Override
    public void accept(AbstractPair reason) {
    }

    @Override
    public void onEvent(Packet packet) {
    }

    @Override
    public void visit(Packet packet) {
    }

    @Override
    public void accept(Packet packet) {
    }
}
