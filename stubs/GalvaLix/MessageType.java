// Stand-in for the game's connection states, each with its packet ids per direction; the first commit names
// the play state LOGIN, the login state ConfigEntry2 and the status state CHAT.
package GalvaLix;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public enum MessageType {
    HANDSHAKE(-1), LOGIN(0), CHAT(1), ConfigEntry2(2);

    private static final Map<Class<?>, MessageType> byClass = new HashMap<>();
    private final int id;
    private final Map<Protocol, BiMap<Integer, Class<?>>> packets = new EnumMap<>(Protocol.class);

    MessageType(int id) {
        this.id = id;
    }

    static {
        LOGIN.register(Protocol.CLIENTBOUND, ErrorWrapper.class);
        LOGIN.register(Protocol.CLIENTBOUND, ComponentValue.class);
        LOGIN.register(Protocol.CLIENTBOUND, KeyedIntMap.class);
        LOGIN.register(Protocol.CLIENTBOUND, ActionPacket.class);
        LOGIN.register(Protocol.CLIENTBOUND, ChunkSection.class);
        LOGIN.register(Protocol.CLIENTBOUND, BoundedStringPair.class);
        LOGIN.register(Protocol.SERVERBOUND, NamedEntry.class);
        HANDSHAKE.register(Protocol.SERVERBOUND, PlayerEntry.class);
        CHAT.register(Protocol.SERVERBOUND, GalvaLix.net.RenderState2.class);
        CHAT.register(Protocol.CLIENTBOUND, mod.core.client.GalvaLix.MotionVector.class);
        CHAT.register(Protocol.SERVERBOUND, Event.class);
        CHAT.register(Protocol.CLIENTBOUND, LongValue.class);
        ConfigEntry2.register(Protocol.CLIENTBOUND, ChatPacket.class);
        ConfigEntry2.register(Protocol.CLIENTBOUND, ServerEncryptionRequest.class);
        ConfigEntry2.register(Protocol.CLIENTBOUND, LoginResult.class);
        ConfigEntry2.register(Protocol.CLIENTBOUND, PlayerLimit.class);
        ConfigEntry2.register(Protocol.SERVERBOUND, ProfileEntry.class);
        ConfigEntry2.register(Protocol.SERVERBOUND, EncryptionRequestPacket.class);
    }

    private void register(Protocol direction, Class<?> packetClass) {
        BiMap<Integer, Class<?>> ids = packets.computeIfAbsent(direction, d -> HashBiMap.create());
        ids.put(ids.size(), packetClass);
        byClass.put(packetClass, this);
    }

    public Integer getId(Protocol direction, Packet packet) {
        BiMap<Integer, Class<?>> ids = packets.get(direction);
        return ids == null ? null : ids.inverse().get(packet.getClass());
    }

    public Packet getPacket(Protocol direction, int packetId) throws ReflectiveOperationException {
        BiMap<Integer, Class<?>> ids = packets.get(direction);
        Class<?> packetClass = ids == null ? null : ids.get(packetId);
        return packetClass == null ? null : (Packet) packetClass.getDeclaredConstructor().newInstance();
    }

    public int getStateId() {
        return id;
    }

    public static MessageType byId(int id) {
        for (MessageType state : values()) {
            if (state.id == id) {
                return state;
            }
        }
        return null;
    }

    public static MessageType of(Packet packet) {
        return byClass.get(packet.getClass());
    }
}
