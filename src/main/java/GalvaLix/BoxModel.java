package GalvaLix;

// The cheat client's box drawing helper under another name: see OutlineShader.
public class BoxModel {
    public static OutlineShader box = OutlineShader.instance;
}
