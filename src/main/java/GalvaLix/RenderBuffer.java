/*
 * Forwards vertex, color, texture, normal and lightmap calls through one shared instance to the
 * builder of a single static handle.
 */
package GalvaLix;

public class RenderBuffer {
    /**
     * Static and not final, so every RenderBuffer, including instance, writes to whichever handle
     * this field holds at call time.
     */
    public static BufferBuilderHandle tessellator = BufferBuilderHandle.get();
    public static final RenderBuffer instance = new RenderBuffer();

    /**
     * Goes through the handle's own draw, unlike draw below, which calls finish on the builder.
     */
    public void reset() {
        tessellator.draw();
    }

    /**
     * Returns this so a call such as setUv can be chained after the vertex.
     */
    public RenderBuffer addVertex(double x, double y, double z) {
        tessellator.getBuilder().addVertex(x, y, z);
        return this;
    }

    public void setColor(float r, float g, float b, float a) {
        tessellator.getBuilder().setColor(r, g, b, a);
    }

    public void setTexCoords(short u, short v) {
        tessellator.getBuilder().setTexCoords(u, v);
    }

    public void setNormal(float x, float y, float z) {
        tessellator.getBuilder().setNormal(x, y, z);
    }

    /**
     * LightInfo is packed before it reaches the builder.
     */
    public void setLightmap(int index, LightInfo light) {
        tessellator.getBuilder().setLightmap(index, light.pack());
    }

    public void draw() {
        tessellator.getBuilder().finish();
    }

    public void addVertexRaw(double x, double y, double z) {
        tessellator.getBuilder().addVertexRaw(x, y, z);
    }

    public PackedColors packColors(int r, int g, int b, int a) {
        return new PackedColors(tessellator.getBuilder().packColors(r, g, b, a));
    }

    public RenderBuffer setUv(double u, double v) {
        tessellator.getBuilder().setUv(u, v);
        return this;
    }
}
