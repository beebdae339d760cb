/*
 * Draws one list row: a 32x32 avatar on the left, a key line with up to two wrapped note lines, a
 * right-aligned title or label, and a status icon chosen from the context's priority and timeout.
 * When settings or the caller's flag allow it, button icons are drawn over the avatar as well. On
 * its first render the row marks the shared GuiContext as initialized and submits a HeldItemTask
 * built from this instance to a shared pool. A change in the context's tooltip string makes
 * loadImage decode it as a Base64 64x64 image into a DynamicTexture stored under the avatar
 * location. Mouse presses in the avatar's areas call into HudState; other presses set the slot and
 * track double clicks.
 */
package GalvaLix;

import client.core.gui.GalvaLix.GuiContext;

import com.google.common.base.Charsets;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.base64.Base64;

import java.awt.image.BufferedImage;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.commons.lang3.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HudOverlay2  implements HudElement {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * One pool is shared by every instance, with a core size of five threads. Its threads are
     * daemons, so queued tasks do not keep the JVM running.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ScheduledThreadPoolExecutor(5, new ThreadFactoryBuilder().setNameFormat(StringDecryptor.decrypt("",179853138)).setDaemon(true).build());
    private static final ResourceLocation FALLBACK_TEXTURE = new ResourceLocation(StringDecryptor.decrypt("",1088505978));
    private static final ResourceLocation MARKER_TEXTURE = new ResourceLocation(StringDecryptor.decrypt("",-1616154665));
    private final HudState state;
    private final BallastKeeper game;
    private final GuiContext context;
    private final ResourceLocation avatar;
    /**
     * Holds the tooltip string that was last loaded. Because render compares against it with
     * equals, the image is decoded only when the string changes.
     */
    private String lastText;
    private DynamicTexture dynamicTexture;
    /**
     * Holds the BallastKeeper.getTime value of the previous press, read by the 250 ms check in
     * onMouseDown.
     */
    private long lastTime;

    protected HudOverlay2(HudState hudState, GuiContext guiContext) {
        this.state = hudState;
        this.context = guiContext;
        this.game = BallastKeeper.getInstance();
        // The location is built around context.value, so each value has its own texture entry.
        this.avatar = new ResourceLocation(new StringBuilder(StringDecryptor.decrypt("",-1187282523)).append(this.context.value).append(StringDecryptor.decrypt("",-468399044)).toString());
        // Reuses any texture already registered under this location. If none is registered this
        // can be null, and render then draws FALLBACK_TEXTURE until loadImage creates one.
        this.dynamicTexture = (DynamicTexture)this.game.getTextureManager().getEntry(this.avatar);
    }

    @Override
    public void render(int n, int n2, int n3, int n4, int n5, int n6, int n7, boolean bl) {
        int n8;
        // The flag is on the context, not on this overlay, so this block runs once per context.
        // The timeout of -2 is the value that the branch at 74 excludes, so the animated icon
        // shows until another value is set.
        if (!this.context.initialized) {
            this.context.initialized = true;
            this.context.timeout = -2L;
            this.context.note = StringDecryptor.decrypt("",285336463);
            this.context.title = StringDecryptor.decrypt("",-1831388780);
            EXECUTOR.submit(new HeldItemTask(this));
        }
        // A priority above 47 sets n8 and a priority below 47 sets n9, so n10 is set whenever
        // priority is not 47. For example, a priority of 47 shows the title and the timeout-based
        // icon.
        n8 = this.context.priority > 47 ? 1 : 0;
        int n9 = this.context.priority < 47 ? 1 : 0;
        int n10 = n8 != 0 || n9 != 0 ? 1 : 0;
        this.game.fontRenderer.drawString(this.context.key, n2 + 32 + 3, n3 + 1, 16777215);
        // The wrap width leaves room for the avatar plus a margin. Only the first two lines are
        // drawn, each one fontHeight below the last.
        List list = this.game.fontRenderer.wrapText(this.context.note, n4 - 32 - 2);
        for (int i = 0; i < Math.min(list.size(), 2); ++i) {
            this.game.fontRenderer.drawString((String)list.get(i), n2 + 32 + 3, n3 + 12 + this.game.fontRenderer.fontHeight * i, 8421504);
        }
        String string = n10 != 0 ? ChatBadges.prefix + this.context.label : this.context.title;
        int n11 = this.game.fontRenderer.getStringWidth(string);
        // The text ends 17 px left of the row's right edge, leaving space for the 15 px icon
        // column. The hover test at 119 uses the same bounds.
        this.game.fontRenderer.drawString(string, n2 + n4 - n11 - 15 - 2, n3 + 1, 8421504);
        int n12 = 0;
        int n13 = 0;
        String string2 = null;
        String string3 = null;
        // pick the status icon row and its hover text
        if (n10 != 0) {
            n13 = 5;
            string3 = n8 != 0 ? StringDecryptor.decrypt("",2124450745) : StringDecryptor.decrypt("",-1091188357);
            string2 = this.context.remark;
        } else if (this.context.initialized && this.context.timeout != -2) {
            if (this.context.timeout < 0) {
                n13 = 5;
            } else if (this.context.timeout < 150) {
                n13 = 0;
            } else if (this.context.timeout < 300) {
                n13 = 1;
            } else if (this.context.timeout < 600) {
                n13 = 2;
            } else if (this.context.timeout < 1000) {
                n13 = 3;
            } else {
                n13 = 4;
            }
            if (this.context.timeout < 0) {
                string3 = StringDecryptor.decrypt("",1064411235);
            } else {
                string3 = new StringBuilder().append(this.context.timeout).append(StringDecryptor.decrypt("",1652530530)).toString();
                string2 = this.context.remark;
            }
        } else {
            n12 = 1;
            // Setting n12 to 1 picks the second icon column at u = 10. The value time/100 + 2n is
            // masked to 0..7, then 5, 6 and 7 fold back to 3, 2 and 1, so the row sweeps 0 to 4
            // and back. The 2n term staggers the rows. For example, time 1234 with n = 3 gives 12
            // + 6 = 18, and 18 & 7 = 2.
            n13 = (int)(BallastKeeper.getTime() / 100L + (long)(n * 2) & 7L);
            if (n13 > 4) {
                n13 = 8 - n13;
            }
            string3 = StringDecryptor.decrypt("",233590530);
        }
        GlStateHelper.color(1.0f, 1.0f, 1.0f, 1.0f);
        this.game.getTextureManager().bindTexture(ShapeRenderer.ICONS);
        ShapeRenderer.drawIconRegion(n2 + n4 - 15, n3, n12 * 10, 176 + n13 * 8, 10, 8, 256.0f, 256.0f);
        // The image is decoded on the rendering thread at the moment the tooltip text differs from
        // the last one loaded.
        if (this.context.getTooltip() != null && !this.context.getTooltip().equals(this.lastText)) {
            this.lastText = this.context.getTooltip();
            this.loadImage();
            this.state.getTimer().reset();
        }
        if (this.dynamicTexture != null) {
            this.drawTexture(n2, n3, this.avatar);
        } else {
            this.drawTexture(n2, n3, FALLBACK_TEXTURE);
        }
        // These are the offsets of n5 and n6 from the row origin. The icon's hover text is set
        // over x from n4-15 to n4-5, and the title's hover text over the title span, both for y
        // from 0 to 8.
        int n14 = n5 - n2;
        int n15 = n6 - n3;
        if (n14 >= n4 - 15 && n14 <= n4 - 5 && n15 >= 0 && n15 <= 8) {
            this.state.setStatus(string3);
        } else if (n14 >= n4 - n11 - 15 - 2 && n14 <= n4 - 15 - 2 && n15 >= 0 && n15 <= 8) {
            this.state.setStatus(string2);
        }
        // The avatar buttons are drawn only when settings.initTime or bl is true.
        if (!this.game.settings.initTime && !bl) {
            return;
        }
        this.game.getTextureManager().bindTexture(MARKER_TEXTURE);
        // Fills the avatar square with a fixed colour before drawing the button icons from the
        // marker atlas.
        ShapeRenderer.drawRect(n2, n3, n2 + 32, n3 + 32, -1601138544);
        GlStateHelper.color(1.0f, 1.0f, 1.0f, 1.0f);
        int n16 = n5 - n2;
        int n17 = n6 - n3;
        if (this.isActive()) {
            // Each button uses the atlas region at v = 32 or at v = 0, depending on where the
            // offsets fall. Column u = 0 is the active button, u = 96 the selected one and u = 64
            // the hovered one.
            if (n16 >= 32 || n16 <= 16) {
                ShapeRenderer.drawAtlasRegion(n2, n3, 0.0f, 0.0f, 32, 32, 256.0f, 256.0f);
            } else {
                ShapeRenderer.drawAtlasRegion(n2, n3, 0.0f, 32.0f, 32, 32, 256.0f, 256.0f);
            }
        }
        if (this.state.isSelected(this, n)) {
            if (n16 >= 16 || n17 >= 16) {
                ShapeRenderer.drawAtlasRegion(n2, n3, 96.0f, 0.0f, 32, 32, 256.0f, 256.0f);
            } else {
                ShapeRenderer.drawAtlasRegion(n2, n3, 96.0f, 32.0f, 32, 32, 256.0f, 256.0f);
            }
        }
        if (this.state.isHovered(this, n)) {
            if (n16 >= 16 || n17 <= 16) {
                ShapeRenderer.drawAtlasRegion(n2, n3, 64.0f, 0.0f, 32, 32, 256.0f, 256.0f);
            } else {
                ShapeRenderer.drawAtlasRegion(n2, n3, 64.0f, 32.0f, 32, 32, 256.0f, 256.0f);
            }
        }
    }

    protected void drawTexture(int n, int n2, ResourceLocation resourceLocation) {
        this.game.getTextureManager().bindTexture(resourceLocation);
        GlStateHelper.enableBlend();
        // The texture size is passed as 32x32, so the whole image is scaled onto the square.
        // Blending is switched on only for this draw.
        ShapeRenderer.drawAtlasRegion(n, n2, 0.0f, 0.0f, 32, 32, 32.0f, 32.0f);
        GlStateHelper.disableBlend();
    }

    private boolean isActive() {
        return true;
    }

    private void loadImage() {
        if (this.context.getTooltip() != null) {
            // decode the Base64 image and copy its pixels into the dynamic texture
            ByteBuf byteBuf = Unpooled.copiedBuffer(this.context.getTooltip(), Charsets.UTF_8);
            ByteBuf byteBuf2 = Base64.decode(byteBuf);
            BufferedImage bufferedImage = null;
            try {
                bufferedImage = EntryEvents.readImage(new ByteBufInputStream(byteBuf2));
                // The image must be exactly 64x64. The DynamicTexture is created from the first
                // image's size, and later images are copied into the same array.
                Validate.validState(bufferedImage.getWidth() == 64, StringDecryptor.decrypt("",-1863146158), new Object[0]);
                Validate.validState(bufferedImage.getHeight() == 64, StringDecryptor.decrypt("",1638280290), new Object[0]);
            }
            catch (Throwable throwable) {
                LOGGER.error(new StringBuilder().append(StringDecryptor.decrypt("",925173908)).append(this.context.key).append(StringDecryptor.decrypt("",-1093723788)).append(this.context.value).append(StringDecryptor.decrypt("",1505971168)).toString(), throwable);
                // Clearing the tooltip stops render from retrying the load. lastText keeps the
                // rejected string, and the existing texture is left as it was.
                this.context.setTooltip((String)null);
                return;
            }
            finally {
                // The finally block releases both buffers on success and on a read or size
                // failure.
                byteBuf.release();
                byteBuf2.release();
            }
            if (this.dynamicTexture == null) {
                this.dynamicTexture = new DynamicTexture(bufferedImage.getWidth(), bufferedImage.getHeight());
                this.game.getTextureManager().loadEntry(this.avatar, this.dynamicTexture);
            }
            // Writes the ARGB pixels row by row into the texture's int array, with the image width
            // as the scan length, then uploads them.
            bufferedImage.getRGB(0, 0, bufferedImage.getWidth(), bufferedImage.getHeight(), this.dynamicTexture.getIndex(), 0, bufferedImage.getWidth());
            this.dynamicTexture.upload();
        } else {
            // With no tooltip, the texture entry is evicted and the field is cleared, so render
            // falls back to FALLBACK_TEXTURE.
            this.game.getTextureManager().evict(this.avatar);
            this.dynamicTexture = null;
        }
    }

    @Override
    public boolean onMouseDown(int n, int n2, int n3, int n4, int n5, int n6) {
        // Presses whose x offset is between 17 and 31 set the slot and mark the state dirty. In
        // the left half, a press in the top half selects and one in the bottom half hovers, each
        // only when HudState reports that state. Returning true ends handling of the press.
        if (n5 <= 32) {
            if (n5 < 32 && n5 > 16 && this.isActive()) {
                this.state.setSlot(n);
                this.state.markDirty();
                return true;
            }
            if (n5 < 16 && n6 < 16 && this.state.isSelected(this, n)) {
                this.state.select(this, n, BaseScreen2.getHighlightColor());
                return true;
            }
            if (n5 < 16 && n6 > 16 && this.state.isHovered(this, n)) {
                this.state.hover(this, n, BaseScreen2.getHighlightColor());
                return true;
            }
        }
        // A press outside those areas sets the slot and returns false, but marks the state dirty
        // if it follows the previous press within 250 ms.
        this.state.setSlot(n);
        // a second click within 250 ms counts as a double click
        if (BallastKeeper.getTime() - this.lastTime < 250L) {
            this.state.markDirty();
        }
        this.lastTime = BallastKeeper.getTime();
        return false;
    }

    @Override
    public void onMouseClick(int n, int n2, int n3) {
    }

    @Override
    public void onMouseDrag(int n, int n2, int n3, int n4, int n5, int n6) {
    }

    public GuiContext getGuiContext() {
        return this.context;
    }

    /**
     * These static accessors let other classes read the private state and context fields of a
     * given instance.
     */
    static HudState getState(HudOverlay2 hudOverlay2) {
        return hudOverlay2.state;
    }

    static GuiContext getContext(HudOverlay2 hudOverlay2) {
        return hudOverlay2.context;
    }
}
