package GalvaLix;

// The cheat client's theme colours, under the names its screens read them by.
public class Theme {

    public static Theme instance = new Theme();
    public static Theme palette = instance, accent = instance, active = instance, EMPTY_TEXT = instance, random = instance,
            current = instance;
    public int green = 0xFF2ECC71, color = 0xC8111111, barColor = 0xFF111111, backgroundColor = 0xFF0E0E0E,
            backgroundTextures = 0xC8000000, alpha = 0xFF808080, moduleColor = 0xFF000000, sneakColor = 0xFFAA0000;
}
