package GalvaLix;

// The cheat client's main instance under another name, for its colour: see Client.
public class ColorTheme {
    public static Client instance = Client.instance;
}
