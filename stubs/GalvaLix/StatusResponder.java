// Stand-in for the game's server handler of the server-list ping: answers the status query once, then the ping.
package GalvaLix;

import app.client.core.GalvaLix.Lifecycle;
import mod.core.client.GalvaLix.MotionVector;

public class StatusResponder implements Lifecycle {
    private final MinecraftServer server;
    private final PacketHandler connection;
    private boolean answered;

    public StatusResponder(MinecraftServer server, PacketHandler connection) {
        this.server = server;
        this.connection = connection;
    }

    @Override
    public void accept(GalvaLix.net.RenderState2 query) {
        if (answered) {
            connection.send(new TextNode("Request not handled"));
        } else {
            answered = true;
            connection.sendPacket(new MotionVector(server.getStatus()));
        }
    }

    @Override
    public void accept(Event ping) {
        connection.sendPacket(new LongValue(ping.getTime()));
        connection.send(new TextNode("Status request has been handled"));
    }

    @Override
    public void accept(AbstractPair reason) {
    }
}
