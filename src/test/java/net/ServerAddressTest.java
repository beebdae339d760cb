package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GalvaLix.TaggedText;

import java.net.InetAddress;

import org.junit.jupiter.api.Test;

// A server address is parsed to host and port and the host looked up; only this machine is ever looked up.
class ServerAddressTest {
    @Test
    void addressIsParsedAndLookedUp() throws Exception {
        TaggedText address = TaggedText.parse("localhost");
        assertEquals("localhost", address.getText());
        // A bare host takes the default port 25565.
        assertEquals(25565, address.getPosition());
        // Only this machine's own name is looked up.
        assertTrue(InetAddress.getByName(address.getText()).isLoopbackAddress());
    }
}
