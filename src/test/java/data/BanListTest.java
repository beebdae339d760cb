package data;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.ParsedServerEntry;
import app.core.main.GalvaLix.ServerAddressList;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.Date;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BanListTest {
    @TempDir
    File dir;

    @Test
    void bannedAddressIsFoundBySocketAddressAfterReload() throws Exception {
        File file = new File(dir, "banned-ips.json");
        ServerAddressList list = new ServerAddressList(file);
        list.add(new ParsedServerEntry("1.2.3.4", null, null, null, null));
        // An expiry of Date(0) lies in the past, so this entry must not match even in the list
        // that added it.
        list.add(new ParsedServerEntry("5.6.7.8", null, null, new Date(0), null));
        // No save is called, so add must already have written the file that this second list
        // loads.
        ServerAddressList reloaded = new ServerAddressList(file);
        reloaded.load();
        assertTrue(reloaded.contains(new InetSocketAddress("1.2.3.4", 25565)));
        // Only the host is compared; port 1 finds the same entry as port 25565.
        assertNotNull(reloaded.getEntry(new InetSocketAddress("1.2.3.4", 1)));
        assertFalse(list.contains(new InetSocketAddress("5.6.7.8", 25565)));
        assertFalse(reloaded.contains(new InetSocketAddress("9.9.9.9", 25565)));
    }
}
