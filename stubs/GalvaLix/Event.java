// Stand-in for the game's status ping packet: the client's clock, echoed back by the server.
package GalvaLix;

import app.client.core.GalvaLix.Lifecycle;

public class Event implements Packet<Lifecycle> {
    private long time;

    public Event() {
    }

    public Event(long time) {
        this.time = time;
    }

    @Override
    public void read(PacketBuffer buf) {
        time = buf.readLong();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeLong(time);
    }

    @Override
    public void accept(Lifecycle handler) {
        handler.accept(this);
    }

    public long getTime() {
        return time;
    }
}
