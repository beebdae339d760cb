package GalvaLix;

// The cheat client's main instance under another name: see Client.
public class Renderer {
    public static Client drawer = Client.instance;
}
