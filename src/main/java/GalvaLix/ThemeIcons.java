package GalvaLix;

// The cheat client's theme under another name: see Theme.
public class ThemeIcons {
    public static Theme colorCodes2 = Theme.instance;
}
