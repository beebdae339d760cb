package GalvaLix;

import java.awt.Color;

// The cheat client's colour helper.
public class ColorUtil {

    public static ColorUtil instance = new ColorUtil();

    // A hue that runs once round the colour wheel every speed milliseconds, shifted by offset milliseconds.
    public int rainbow(int speed, int offset) {
        float hue = (System.currentTimeMillis() + offset) % speed / (float) speed;
        return Color.HSBtoRGB(hue, 0.8F, 1.0F);
    }
}
