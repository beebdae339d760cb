// Stand-in for the game's listener that turns on the server end's compression once the client has been told.
package GalvaLix;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

public class ConnectionListener implements GenericFutureListener<Future<Void>> {
    private final SessionAuthenticator login;

    public ConnectionListener(SessionAuthenticator login) {
        this.login = login;
    }

    @Override
    public void operationComplete(Future<Void> future) {
        login.connection.handle(SessionAuthenticator.getKeyServices(login).getMaxPlayers());
    }
}
