package GalvaLix;

// The cheat client's draw helper under another name: see DrawUtil.
public class Gui {
    public static DrawUtil drawer = DrawUtil.instance;
}
