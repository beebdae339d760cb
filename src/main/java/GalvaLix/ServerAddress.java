/*
 * Parses an address string into a host and port, using 25565 as the default port. When that
 * default is in effect, it asks a JNDI directory for a replacement host and port. Bad port text
 * falls back through parsePort, and any lookup failure falls back through resolveSrv. Instances
 * never change after construction.
 */
package GalvaLix;

import java.net.IDN;
import java.util.Hashtable;

import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class ServerAddress {

    private final String host;
    private final int port;

    private ServerAddress(String hostName, int portNumber) {
        this.host = hostName;
        this.port = portNumber;
    }

    /**
     * Converts the stored host to ASCII on every call, so the field keeps the text exactly as
     * parsed.
     */
    public String getHost() {
        return IDN.toASCII(this.host);
    }

    public int getPort() {
        return this.port;
    }

    /**
     * Returns null only for null input; otherwise the port is the parsed one or, if absent or
     * unparsable, 25565.
     */
    public static ServerAddress parse(String address) {

        if (address == null) {
            return null;
        } else {
            String[] string1 = address.split(StringDecryptor.decrypt("", 1524299695));
            String s1;

            // In the prefixed form the host runs from index 1 up to the marker. A port is taken
            // only if the trimmed remainder begins with the decoded character, which is then
            // dropped. A marker at index 0 or missing keeps the plain split.
            if (address.startsWith(StringDecryptor.decrypt("", -890841435))) {
                int i = address.indexOf(StringDecryptor.decrypt("", -370479412));
                if (i > 0) {
                    String s2 = address.substring(1, i);
                    s1 = address.substring(i + 1).trim();
                    if (s1.startsWith(StringDecryptor.decrypt("", 485462929)) && s1.length() > 0) {
                        s1 = s1.substring(1);
                        string1 = new String[] { s2, s1 };
                    } else {
                        string1 = new String[] { s2 };
                    }
                }
            }

            // Three or more parts make the split ambiguous, so the whole text becomes the host
            // with the default port.
            if (string1.length > 2) {
                string1 = new String[] { address };
            }

            String s2 = string1[0];
            int j = string1.length > 1 ? parsePort(string1[1], 25565) : 25565;

            // An explicit 25565 cannot be told apart from the default and triggers the lookup as
            // well.
            if (j == 25565) {
                String[] string2 = resolveSrv(s2);

                s2 = string2[0];
                j = parsePort(string2[1], 25565);
            }

            return new ServerAddress(s2, j);
        }
    }

    // Falls back to the given host and the default port on any failure.
    private static String[] resolveSrv(String name) {
        try {
            StringDecryptor.decrypt("", 1827562233);
            Class.forName(StringDecryptor.decrypt("", 1726983369));
            Hashtable hashtable = new Hashtable();

            hashtable.put(StringDecryptor.decrypt("", -310389551), StringDecryptor.decrypt("", 1664997205));
            hashtable.put(StringDecryptor.decrypt("", 1554427123), StringDecryptor.decrypt("", -362524066));
            hashtable.put(StringDecryptor.decrypt("", 2030894278), StringDecryptor.decrypt("", 1249837580));
            DirContext dircontext = new InitialDirContext(hashtable);
            // Prefixes the host to form the query and reads one attribute. Its value is split into
            // at most four fields, and the fourth is returned as host and the third as port.
            Attributes attributes = dircontext.getAttributes(new StringBuilder(StringDecryptor.decrypt("", -1724320392)).append(name).toString(), new String[] { StringDecryptor.decrypt("", -1353214903)});
            String s1 = attributes.get(StringDecryptor.decrypt("", -901072444)).get().toString();
            String[] string1 = s1.split(StringDecryptor.decrypt("", 817176322), 4);

            return new String[] { string1[3], string1[2]};
        } catch (Throwable throwable) {
            return new String[] { name, Integer.toString(25565)};
        }
    }

    /**
     * Null or untrimmed non-numeric text throws inside the try, so either yields the fallback.
     */
    private static int parsePort(String portName, int portNumber) {
        try {
            return Integer.parseInt(portName.trim());
        } catch (Exception exception) {
            return portNumber;
        }
    }
}
