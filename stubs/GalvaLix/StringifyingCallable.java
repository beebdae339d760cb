// Stand-in for the game's crash-report detail naming the connection that failed.
package GalvaLix;

import java.util.concurrent.Callable;

public class StringifyingCallable implements Callable<String> {
    private final PacketHandler connection;

    public StringifyingCallable(NettyServerManager owner, PacketHandler connection) {
        this.connection = connection;
    }

    @Override
    public String call() {
        return connection.toString();
    }
}
