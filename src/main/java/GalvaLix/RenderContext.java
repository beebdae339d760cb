package GalvaLix;

// The cheat client's draw helper under another name: see DrawUtil.
public class RenderContext {
    public static DrawUtil shapeRenderer = DrawUtil.instance;
}
