package GalvaLix;

// The cheat client's draw helper under another name: see DrawUtil.
public class RenderManager {
    public static DrawUtil renderer = DrawUtil.instance;
}
