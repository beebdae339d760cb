package GalvaLix;

// The cheat client's draw helper under another name: see DrawUtil.
public class drawing {
    public static DrawUtil shapeRenderer = DrawUtil.instance;
}
