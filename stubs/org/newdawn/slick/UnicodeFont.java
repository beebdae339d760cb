// Replacement for org.newdawn.slick (Unicode font): glyphs of a java.awt font painted into a texture atlas,
// drawn as textured quads with real GL.
package org.newdawn.slick;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.newdawn.slick.font.effects.ColorEffect;

public class UnicodeFont {

    private static final int FIRST = 32, LAST = 256, COLUMNS = 16;
    private final Font font;
    private final FontMetrics metrics;
    private final List effects = new ArrayList();
    private int cell;
    private BufferedImage atlas;
    private int texture = -1;

    public UnicodeFont(Font font) {
        this.font = font;
        Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        g.setFont(font);
        metrics = g.getFontMetrics();
        g.dispose();
    }

    public void addAsciiGlyphs() {
        cell = Math.max(metrics.getHeight(), metrics.getMaxAdvance()) + 2;
    }

    public List getEffects() {
        return effects;
    }

    /**
     * Only ColorEffect entries are read, and the last one sets the fill for every glyph; Slick
     * applies each effect in turn.
     */
    public void loadGlyphs() throws SlickException {
        if (cell <= 0) {
            throw new SlickException();
        }
        java.awt.Color fill = java.awt.Color.WHITE;
        for (Object effect : effects) {
            fill = ((ColorEffect) effect).color;
        }
        int rows = (LAST - FIRST + COLUMNS - 1) / COLUMNS;
        atlas = new BufferedImage(COLUMNS * cell, rows * cell, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = atlas.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(font);
        g.setColor(fill);
        for (int c = FIRST; c < LAST; c++) {
            int i = c - FIRST;
            g.drawString(String.valueOf((char) c), i % COLUMNS * cell + 1, i / COLUMNS * cell + 1 + metrics.getAscent());
        }
        g.dispose();
    }

    /**
     * Gives one line's height whatever the text, unlike Slick, which counts a line for each
     * newline.
     */
    public int getHeight(String text) {
        return metrics.getHeight();
    }

    public int getWidth(String text) {
        return metrics.stringWidth(text);
    }

    public int getSpaceWidth() {
        return metrics.charWidth(' ');
    }

    public void drawString(float x, float y, String text, Color color) {
        if (atlas == null) {
            return;
        }
        if (texture < 0) {
            int w = atlas.getWidth(), h = atlas.getHeight();
            ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
            for (int argb : atlas.getRGB(0, 0, w, h, null, 0, w)) {
                pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
            }
            pixels.flip();
            texture = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        }
        float su = (float) cell / atlas.getWidth(), sv = (float) cell / atlas.getHeight();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        GL11.glColor4f(color.r, color.g, color.b, color.a);
        GL11.glBegin(GL11.GL_QUADS);
        for (int i = 0; i < text.length(); i++) {
            int c = text.charAt(i);
            if (c >= FIRST && c < LAST) {
                float u = (c - FIRST) % COLUMNS * su, v = (c - FIRST) / COLUMNS * sv;
                GL11.glTexCoord2f(u, v);
                GL11.glVertex2f(x, y);
                GL11.glTexCoord2f(u, v + sv);
                GL11.glVertex2f(x, y + cell);
                GL11.glTexCoord2f(u + su, v + sv);
                GL11.glVertex2f(x + cell, y + cell);
                GL11.glTexCoord2f(u + su, v);
                GL11.glVertex2f(x + cell, y);
            }
            x += metrics.charWidth(c);
        }
        GL11.glEnd();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }
}
