// Stand-in for the game's status query packet (the server-list ping's first question); GalvaLix.RenderState2 is
// another thing, so this one has a package of its own.
package GalvaLix.net;

import GalvaLix.Packet;
import GalvaLix.PacketBuffer;
import app.client.core.GalvaLix.Lifecycle;

public class RenderState2 implements Packet<Lifecycle> {
    @Override
    public void read(PacketBuffer buf) {
    }

    @Override
    public void write(PacketBuffer buf) {
    }

    @Override
    public void accept(Lifecycle handler) {
        handler.accept(this);
    }
}
