package GalvaLix;

// The cheat client's main instance under another name: see Client.
public class Nexus {
    public static Client INSTANCE = Client.instance;
    public static Client globalColor = Client.instance;
}
