package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import io.netty.buffer.Unpooled;
import java.util.List;
import org.junit.jupiter.api.Test;

class DataWatcherTest {

    @Test
    void changedValuesTravelThroughABufferToAnotherWatcher() {
        DataWatcher sent = new DataWatcher(new Entity3());
        sent.add(0, Byte.valueOf((byte) 0));
        sent.add(6, Float.valueOf(20.0F));
        // Two entries come back, so the added values count as changed along with the one set.
        sent.set(6, Float.valueOf(12.5F));

        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        DataWatcher.writeEntries(sent.getChanged(), buffer);
        List<WatchableObject> entries = DataWatcher.readEntries(buffer);

        DataWatcher received = new DataWatcher(new Entity3());
        // The receiver needs the same indices registered before updateFrom.
        received.add(0, Byte.valueOf((byte) 0));
        received.add(6, Float.valueOf(20.0F));
        received.updateFrom(entries);
        assertEquals(2, entries.size());
        // getChanged clears the changes; a second call gives null, not an empty list.
        assertNull(sent.getChanged());
        assertEquals(12.5F, received.getFloat(6));
        // Index 32 is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> received.add(32, Integer.valueOf(1)));
    }
}
