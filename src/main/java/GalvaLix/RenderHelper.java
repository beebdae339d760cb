package GalvaLix;

// The cheat client's draw helper under another name: see DrawUtil.
public class RenderHelper {
    public static DrawUtil instance = DrawUtil.instance;
    public static OutlineShader renderer = OutlineShader.instance;
}
