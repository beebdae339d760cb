/*
 * Collects keyed values with integer positions, writes them and the panel's geometry into a
 * ConfigRegistry, then draws one white quad across a viewport the size of `size`. The four
 * parallel lists filled by add are read in step by draw. Call init before draw. setProjection
 * supplies the matrix draw hands to the registry.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;

import org.lwjgl.util.vector.Matrix4f;

public class OverlayPanel {
    private final ConfigRegistry drawer;
    public final IndexHolder offset;
    public final IndexHolder size;
    /**
     * The four lists stay parallel, so index i in keys, values, xs and ys describes the same
     * entry.
     */
    private final List values = Lists.newArrayList();
    private final List keys = Lists.newArrayList();
    private final List xs = Lists.newArrayList();
    private final List ys = Lists.newArrayList();
    /**
     * Stays null until setProjection is called, and draw passes whatever is held here to
     * setMatrix.
     */
    private Matrix4f projection;

    public OverlayPanel(ResourceLoader2 loader, String groupName, IndexHolder offset, IndexHolder size) {
        this.drawer = new ConfigRegistry(loader, groupName);
        this.offset = offset;
        this.size = size;
    }

    public void init() {
        this.drawer.register();
    }

    /**
     * Appending at each list's current size keeps all four lists the same length. A repeated key
     * is kept as a separate entry rather than replacing the old one.
     */
    public void add(String key, Object value, int x, int y) {
        this.keys.add(this.keys.size(), key);
        this.values.add(this.values.size(), value);
        this.xs.add(this.xs.size(), x);
        this.ys.add(this.ys.size(), y);
    }

    private void setupState() {
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.enableBlend();
        GlStateManager.disableLighting();
        GlStateManager.enableAlpha();
        GlStateManager.disableTexture2D();
        GlStateManager.disableCullFace();
        GlStateManager.disableAlpha();
        GlStateManager.disableFog();
        GlStateManager.bindTexture(0);
    }

    public void setProjection(Matrix4f m) {
        this.projection = m;
    }

    public void draw(float scale) {
        setupState();
        this.offset.prepare();
        // The size is used as floats for the quad corners and truncated to int for the viewport,
        // so a width of 640.7 gives a 640-pixel viewport.
        float value = this.size.x;
        float value1 = this.size.y;
        GlStateManager.viewport(0, 0, (int) value, (int) value1);
        this.drawer.setValue(StringDecoder.decrypt("", -1078641671), this.offset);

        // Entry i is written under its key, and its x,y go to the entry named by a fixed prefix
        // plus i, so the third added entry uses suffix 2.
        for (int name = 0; name < this.values.size(); ++name) {
            this.drawer.setValue((String) this.keys.get(name), this.values.get(name));
            this.drawer.getEntryOrDefault(new StringBuilder(StringDecoder.decrypt("", 622150917)).append(name).toString()).setPosition(((Integer) this.xs.get(name)).intValue(), ((Integer) this.ys.get(name)).intValue());
        }

        this.drawer.getEntryOrDefault(StringDecoder.decrypt("", -1550537176)).setMatrix(this.projection);
        this.drawer.getEntryOrDefault(StringDecoder.decrypt("", 1866644748)).setPosition(this.offset.x, this.offset.y);
        this.drawer.getEntryOrDefault(StringDecoder.decrypt("", 672418959)).setPosition(value, value1);
        this.drawer.getEntryOrDefault(StringDecoder.decrypt("", -741935281)).setValue(scale);
        GameClient2 client = GameClient2.getInstance();
        this.drawer.getEntryOrDefault(StringDecoder.decrypt("", 1794479754)).setPosition(client.width, client.height);
        // refresh runs only after every entry above is set, so the quad is drawn with all of them.
        this.drawer.refresh();
        this.size.compute();
        this.size.setVisible(false);
        // Depth writes are off only while the quad at depth 500 is drawn, then restored.
        GlStateManager.depthMask(false);
        GlStateManager.colorMask(true, true, true, true);
        BufferBuilderHandle builder = BufferBuilderHandle.getInstance();
        BufferBuilder vbo = builder.getBuffer();
        // quad covering the whole viewport
        vbo.begin(7, RenderStateRegistry.deferredList);
        vbo.pos(0.0D, value1, 500.0D).color(255, 255, 255, 255).endVertex();
        vbo.pos(value, value1, 500.0D).color(255, 255, 255, 255).endVertex();
        vbo.pos(value, 0.0D, 500.0D).color(255, 255, 255, 255).endVertex();
        vbo.pos(0.0D, 0.0D, 500.0D).color(255, 255, 255, 255).endVertex();
        builder.draw();
        GlStateManager.depthMask(true);
        GlStateManager.colorMask(true, true, true, true);
        this.drawer.reset();
        this.size.prepare();
        this.offset.update();

        // Values that are IndexHolders are updated after the draw, like offset just above.
        for (Object o : this.values) {
            if (o instanceof IndexHolder) {
                ((IndexHolder) o).update();
            }
        }

    }

    public ConfigRegistry getDrawer() {
        return this.drawer;
    }
}
