/*
 * Keeps a file-backed list of server entries keyed by address text. Each JSON object becomes a
 * ParsedServerEntry. Lookups by SocketAddress first reduce the address to a plain key with
 * cleanAddress.
 */
package app.core.main.GalvaLix;

import GalvaLix.*;

import com.google.gson.JsonObject;

import java.io.File;
import java.net.SocketAddress;

public class ServerAddressList
extends ServerListBase {
    public ServerAddressList(File file) {
        super(file);
    }

    @Override
    protected SettingValue readFromJson(JsonObject jsonobject) {
        return new ParsedServerEntry(jsonobject);
    }

    public boolean contains(SocketAddress socketaddress) {
        String s = this.cleanAddress(socketaddress);
        return this.contains(s);
    }

    public ParsedServerEntry getEntry(SocketAddress socketaddress) {
        String s = this.cleanAddress(socketaddress);
        return (ParsedServerEntry)this.get(s);
    }

    /**
     * Starts from SocketAddress.toString. If one decrypted marker is present, it keeps the text
     * after the first '/'. If a second marker is present, it cuts at the first ':'.
     */
    private String cleanAddress(SocketAddress socketaddress) {
        String s = socketaddress.toString();
        if (s.contains(StringDecryptor.decrypt("", 693975076))) {
            s = s.substring(s.indexOf(47) + 1);
        }
        if (s.contains(StringDecryptor.decrypt("", 152668177))) {
            s = s.substring(0, s.indexOf(58));
        }
        return s;
    }
}
