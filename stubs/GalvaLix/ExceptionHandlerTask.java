// Stand-in for the game's listener that closes a connection once its error packet has gone out.
package GalvaLix;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

public class ExceptionHandlerTask implements GenericFutureListener<Future<Void>> {
    private final PacketHandler connection;
    private final AbstractPair reason;

    public ExceptionHandlerTask(NettyServerManager owner, PacketHandler connection, AbstractPair reason) {
        this.connection = connection;
        this.reason = reason;
    }

    @Override
    public void operationComplete(Future<Void> future) {
        // The reason goes to send here, where the game closes the connection with it.
        connection.send(reason);
    }
}
