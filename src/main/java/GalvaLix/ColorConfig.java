package GalvaLix;

// The cheat client's theme under another name: see Theme.
public class ColorConfig {
    public static Theme instance = Theme.instance;
}
