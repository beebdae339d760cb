package GalvaLix;

// The cheat client's box drawing helper under another name: see OutlineShader.
public class ColorHelper {
    public static OutlineShader instance = OutlineShader.instance;
}
