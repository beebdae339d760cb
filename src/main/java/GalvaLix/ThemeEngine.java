package GalvaLix;

// The cheat client's theme under another name: see Theme.
public class ThemeEngine {
    public static Theme instance = Theme.instance;
}
