/*
 * Holds a shared table of seven strings, each produced by StringDecryptor when the interface
 * initializes, and declares a refresh method for implementers.
 */
package GalvaLix;

public interface ResourceKeys {
    public static final String[] KEYS = new String[]{StringDecryptor.decrypt("", 2112176416), StringDecryptor.decrypt("", 1367199087), StringDecryptor.decrypt("", 1242700507), StringDecryptor.decrypt("", -874781440), StringDecryptor.decrypt("", 2002415483), StringDecryptor.decrypt("", -204156777), StringDecryptor.decrypt("", 1934046584)};

    public void refresh();
}
