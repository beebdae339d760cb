package GalvaLix;

// The cheat client's draw helper under another name: see DrawUtil.
public class GuiHandler {
    public static DrawUtil instance = DrawUtil.instance;
}
