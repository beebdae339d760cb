// Replacement for org.newdawn.slick (Unicode font): the effect that fills glyphs with one colour.
package org.newdawn.slick.font.effects;

public class ColorEffect {

    public final java.awt.Color color;

    public ColorEffect(java.awt.Color color) {
        this.color = color;
    }
}
