package GalvaLix;

// The cheat client's animation helper under another name: see DrawUtil.
public class Interpolator {
    public static DrawUtil instance = DrawUtil.instance;
}
