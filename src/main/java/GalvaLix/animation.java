package GalvaLix;

// The cheat client's animation helper: see DrawUtil.
public class animation {
    public static DrawUtil animator = DrawUtil.instance;
}
