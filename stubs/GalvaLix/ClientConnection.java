// Stand-in for the game's client-side play connection: the packets the player sends, in order. No server runs here;
// each packet is first offered to the cheat client's modules, which may hold it back.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class ClientConnection {

    public final List sent = new ArrayList();

    public void open(Object packet) {
        addToSendQueue(packet);
    }

    public void addToSendQueue(Object packet) {
        if (!ClassService.fire(packet)) {
            sent.add(packet);
            if (packet instanceof ChatMessagePacket) {
                Minecraft.instance.deliverChat(((ChatMessagePacket) packet).message);
            }
        }
    }

    // Sends a packet that was held back, without offering it to the modules again.
    public void remove(Object packet) {
        sent.add(packet);
    }

    public void sendPacket(Object packet) {
        addToSendQueue(packet);
    }

    // The players the server lists, by name; the server tells of each (here the local player is listed as it joins).
    private final java.util.Map<String, RemotePlayer> playerInfo = new java.util.LinkedHashMap<>();

    public void addPlayerInfo(RemotePlayer entry) {
        playerInfo.put(entry.getProfile().getName(), entry);
    }

    public java.util.Collection<RemotePlayer> collectEntries() {
        return playerInfo.values();
    }

    public RemotePlayer getPlayerInfo(String name) {
        return playerInfo.get(name);
    }

    public java.util.Collection<RemotePlayer> getTrackedEntities() {
        return collectEntries();
    }

    // The connection under the play handler; none is open here, so it is never encrypted.
    private final PacketHandler networkManager = new PacketHandler(Protocol.CLIENTBOUND);

    public PacketHandler getEntity() {
        return networkManager;
    }
}
