package GalvaLix;

// The cheat client's draw helper under another name: see DrawUtil.
public class Order {
    public static DrawUtil go = DrawUtil.instance;
}
