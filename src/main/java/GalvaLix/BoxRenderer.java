package GalvaLix;

// The cheat client's box drawing helper under another name: see OutlineShader.
public class BoxRenderer {
    public static OutlineShader renderer = OutlineShader.instance;
}
