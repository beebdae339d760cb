// Stand-in for the graphics mod's configuration under another name: see Config.
package GalvaLix;

public class ClientLogger extends Config {

    public static void logUnknown(String message) {
        warn(message);
    }
}
