// Replacement for org.newdawn.slick (Unicode font): a colour made from a packed RGB value.
package org.newdawn.slick;

public class Color {

    public final float r, g, b, a;

    public Color(int value) {
        r = (value >> 16 & 255) / 255.0F;
        g = (value >> 8 & 255) / 255.0F;
        b = (value & 255) / 255.0F;
        int alpha = value >>> 24;
        a = alpha == 0 ? 1.0F : alpha / 255.0F;
    }
}
