package GalvaLix;

// The cheat client's main instance under another name: see Client.
public class ClientCore {
    public static Client instance = Client.instance;
}
