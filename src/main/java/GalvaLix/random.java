package GalvaLix;

// The cheat client's main instance under another name: see Client.
public class random {
    public static Client modules = Client.instance, random = Client.instance;
}
