// Stand-in for the game's vertex buffer: vertices written into a direct byte buffer laid out by a vertex format.
package GalvaLix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BufferBuilder {

    private ByteBuffer buffer;
    private TokenBuffer format = new TokenBuffer();
    private int drawMode;
    private int vertexCount;

    public BufferBuilder(int capacity) {
        buffer = ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder());
    }

    public void begin(int mode, TokenBuffer format) {
        this.drawMode = mode;
        this.format = format;
        this.vertexCount = 0;
        buffer.clear();
    }

    private int at(ColumnSlot usage, int index, int vertex) {
        int offset = format.offsetOf(usage, index);
        if (offset < 0) {
            return -1;
        }
        int pos = vertex * format.getCount() + offset;
        if (pos + 16 > buffer.capacity()) {
            ByteBuffer bigger = ByteBuffer.allocateDirect(buffer.capacity() * 2 + 64).order(ByteOrder.nativeOrder());
            buffer.position(0);
            buffer.limit(buffer.capacity());
            bigger.put(buffer);
            buffer = bigger;
        }
        return pos;
    }

    public BufferBuilder pos(double x, double y, double z) {
        int p = at(ColumnSlot.POSITION, 0, vertexCount);
        if (p >= 0) {
            buffer.putFloat(p, (float) x).putFloat(p + 4, (float) y).putFloat(p + 8, (float) z);
        }
        return this;
    }

    public BufferBuilder tex(double u, double v) {
        int p = at(ColumnSlot.UV, 0, vertexCount);
        if (p >= 0) {
            buffer.putFloat(p, (float) u).putFloat(p + 4, (float) v);
        }
        return this;
    }

    public BufferBuilder color(float r, float g, float b, float a) {
        return color((int) (r * 255.0F), (int) (g * 255.0F), (int) (b * 255.0F), (int) (a * 255.0F));
    }

    public BufferBuilder color(int r, int g, int b, int a) {
        putColor(vertexCount, r, g, b, a);
        return this;
    }

    private void putColor(int vertex, int r, int g, int b, int a) {
        int p = at(ColumnSlot.COLOR, 0, vertex);
        if (p >= 0) {
            buffer.put(p, (byte) r).put(p + 1, (byte) g).put(p + 2, (byte) b).put(p + 3, (byte) a);
        }
    }

    public void endVertex() {
        ++vertexCount;
        at(ColumnSlot.POSITION, 0, vertexCount);
    }

    // Appends whole vertices, already laid out in this buffer's format.
    public void setVertexData(int[] data) {
        at(ColumnSlot.POSITION, 0, vertexCount + data.length / Math.max(1, format.getBeginDepth()));
        for (int i = 0; i < data.length; i++) {
            buffer.putInt(vertexCount * format.getCount() + i * 4, data[i]);
        }
        vertexCount += data.length / Math.max(1, format.getBeginDepth());
    }

    // Multiplies the colour of the vertex that lies back steps before the end.
    public void setTint(float r, float g, float b, int back) {
        int p = at(ColumnSlot.COLOR, 0, vertexCount - back);
        if (p >= 0) {
            putColor(vertexCount - back, Math.min(255, (int) ((buffer.get(p) & 255) * r)), Math.min(255, (int) ((buffer.get(p + 1) & 255) * g)),
                    Math.min(255, (int) ((buffer.get(p + 2) & 255) * b)), buffer.get(p + 3) & 255);
        }
    }

    // Sets the light-map coordinates of the last four vertices.
    public void setTint(int b0, int b1, int b2, int b3) {
        int[] light = {b0, b1, b2, b3};
        for (int i = 0; i < 4; i++) {
            int p = at(ColumnSlot.UV, 1, vertexCount - 4 + i);
            if (p >= 0) {
                buffer.putInt(p, light[i]);
            }
        }
    }

    // Sets the colour of the last four vertices.
    public void setColor(float r, float g, float b) {
        for (int i = 1; i <= 4; i++) {
            putColor(vertexCount - i, Math.min(255, (int) (r * 255.0F)), Math.min(255, (int) (g * 255.0F)), Math.min(255, (int) (b * 255.0F)), 255);
        }
    }

    // Moves the last four vertices.
    public void setOffset(double x, double y, double z) {
        for (int i = 1; i <= 4; i++) {
            int p = at(ColumnSlot.POSITION, 0, vertexCount - i);
            buffer.putFloat(p, (float) (buffer.getFloat(p) + x)).putFloat(p + 4, (float) (buffer.getFloat(p + 4) + y)).putFloat(p + 8, (float) (buffer.getFloat(p + 8) + z));
        }
    }

    // Sets the normal of the last four vertices.
    public void vertex(float x, float y, float z) {
        for (int i = 1; i <= 4; i++) {
            int p = at(ColumnSlot.NORMAL, 0, vertexCount - i);
            if (p >= 0) {
                buffer.put(p, (byte) (x * 127)).put(p + 1, (byte) (y * 127)).put(p + 2, (byte) (z * 127));
            }
        }
    }

    // The sprite and sprite-local vertices of a quad, for a buffer that keeps them (none here).
    public void setCachedValue(AnimatedSprite sprite) {
    }

    public void setVertices(int[] data) {
        setVertexData(data);
    }

    public boolean usesSmoothLighting() {
        return false;
    }

    public boolean hasOpenRange() {
        return false;
    }

    public void resetDisplayState() {
    }

    // Ends drawing: the byte buffer then holds exactly the vertices written.
    public void reset() {
        buffer.position(0);
        buffer.limit(vertexCount * format.getCount());
    }

    // Empties the buffer after a draw.
    public void finish() {
        vertexCount = 0;
        buffer.clear();
    }

    // The older, state-keeping names of the calls above.
    public void addVertex(double x, double y, double z) { pos(x, y, z).endVertex(); }
    public void addVertexRaw(double x, double y, double z) { pos(x, y, z).endVertex(); }
    public void setColor(float r, float g, float b, float a) { color(r, g, b, a); }
    public void setUv(double u, double v) { tex(u, v); }
    public int packColors(int r, int g, int b, int a) { return a << 24 | b << 16 | g << 8 | r; }

    public void setTexCoords(short u, short v) {
        int p = at(ColumnSlot.UV, 1, vertexCount);
        if (p >= 0) {
            buffer.putShort(p, u).putShort(p + 2, v);
        }
    }

    public void setLightmap(int index, int packed) {
        int p = at(ColumnSlot.UV, index, vertexCount);
        if (p >= 0) {
            buffer.putInt(p, packed);
        }
    }

    public void setNormal(float x, float y, float z) {
        int p = at(ColumnSlot.NORMAL, 0, vertexCount);
        if (p >= 0) {
            buffer.put(p, (byte) (x * 127)).put(p + 1, (byte) (y * 127)).put(p + 2, (byte) (z * 127));
        }
    }

    public int getVertexCount() { return vertexCount; }
    public int getDrawMode() { return drawMode; }
    public TokenBuffer getTokenBuffer() { return format; }
    public ByteBuffer getByteBuffer() { return buffer; }
}
