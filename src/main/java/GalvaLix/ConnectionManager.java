/*
 * Keeps a list of PacketHandler connections that connect adds to, tick advances, and disconnectAll
 * drains. Connect parses the address into host and port, registers the new handler, then sends it
 * a PlayerListHandler bound to this manager followed by two more packets. Tick closes and drops
 * handlers that are no longer connected. The list is synchronized, but each iteration also locks
 * it by hand, because the wrapper does not guard iterators.
 */
package GalvaLix;

import GalvaLix.net.RenderState2;
import client.core.gui.GalvaLix.GuiContext;
import com.google.common.collect.Lists;

import java.net.InetAddress;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConnectionManager {
    private static final Logger logger = LogManager.getLogger();
    private final List connections = Collections.synchronizedList(Lists.newArrayList());

    public void connect(String serverAddress, GuiContext client) {
        try {
            // Null, empty, or prefix-matching addresses are skipped silently and add no
            // connection.
            if (serverAddress != null && !serverAddress.startsWith(StringDecryptor.decrypt("", 1140330983)) && !serverAddress.isEmpty()) {
                TaggedText colonIndex = TaggedText.parse(serverAddress);
                PacketHandler packetHandler = PacketHandler.create(InetAddress.getByName(colonIndex.getText()), colonIndex.getPosition(), false);
                // The handler is registered before any packet is sent, so a later tick still sees
                // it even if the sends below fail.
                this.connections.add(packetHandler);
                packetHandler.send(new PlayerListHandler(this, client, packetHandler, serverAddress));
                try {
                    packetHandler.send(new PlayerEntry(TextUtil.EMPTY_TEXT, colonIndex.getText(), colonIndex.getPosition(), MessageType.CHAT));
                    packetHandler.send(new RenderState2());
                } catch (Throwable e) {
                    logger.error(e);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, so checked errors such as an unresolvable host leave connect
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public void tick() {
        synchronized (this.connections) {
            Iterator iterator = this.connections.iterator();

            while (iterator.hasNext()) {
                PacketHandler packetHandler = (PacketHandler) iterator.next();
                if (packetHandler.isConnected()) {
                    packetHandler.tick();
                } else {
                    iterator.remove();
                    packetHandler.close();
                }
            }

        }
    }

    public void disconnectAll() {
        synchronized (this.connections) {
            Iterator iterator = this.connections.iterator();

            while (iterator.hasNext()) {
                PacketHandler packetHandler = (PacketHandler) iterator.next();
                if (packetHandler.isConnected()) {
                    // Only connected handlers are removed here; disconnected ones stay until the
                    // next tick closes them.
                    iterator.remove();
                    packetHandler.send(new TextNode(StringDecryptor.decrypt("", -1313831414)));
                }
            }

        }
    }

    static Logger getLogger() {
        return logger;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at run time, so any throwable passes through.
        throw (T) thrown;
    }
}
